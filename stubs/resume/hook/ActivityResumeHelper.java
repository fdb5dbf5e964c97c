package resume.hook;

import android.app.Activity;

/**
 * Stand-in for the ads library's resume hook (part of the ads stand-in): there are no ads to
 * show on resume, so it does nothing.
 */
public class ActivityResumeHelper {
    public static void onResume(Activity activity) {
    }
}
