package com.drarelor.pdfreader;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;

import com.drarelor.pdfreader.host.Host;
import com.drarelor.pdfreader.view.activity.FirstActivity;
import com.drarelor.pdfreader.view.activity.LanguageActivity;
import com.drarelor.pdfreader.view.activity.SubActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: runs the app in its host, Robolectric, as Android starts it (see README).
 * Properties: start.file (a file to open, as another app would with ACTION_VIEW), start.folder
 * (the folder the media index holds; default: a folder of sample files), start.noGrant (true:
 * the user grants no permission).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        // An empty default stands for "not set".
        String file = System.getProperty("start.file", "");
        String folder = System.getProperty("start.folder", "");
        // The index is filled before the app starts, so its first query already sees the files.
        Host.media().index(folder.isEmpty() ? Host.sampleFolder() : new File(folder));
        // Boolean.getBoolean is true only when the property is "true", in any case.
        if (!Boolean.getBoolean("start.noGrant")) Host.grant();

        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        if (!file.isEmpty()) {
            File opened = new File(file).getAbsoluteFile();
            // The extension comes from the name, e.g. "letter.docx" gives "docx", which then maps
            // to a MIME type.
            String extension = MimeTypeMap.getFileExtensionFromUrl(opened.getName());
            intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(opened),
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension));
        }
        // Both kinds of intent are sent to FirstActivity by name. Host.follow skips intents that
        // name no component.
        intent.setClass(Host.app(), FirstActivity.class);

        List<Activity> started = Host.follow(intent);
        // A first plain launch waits on the language screen, with the remove-ads offer over it: the
        // start closes the offer and confirms the preselected language, as a user would, and follows on.
        for (Activity activity : new ArrayList<>(started)) {
            if (activity instanceof LanguageActivity && !activity.isFinishing()) {
                for (Activity offer : started) {
                    if (offer instanceof SubActivity && !offer.isFinishing()) offer.findViewById(R.id.iv_close).performClick();
                }
                activity.findViewById(R.id.iv_done).performClick();
                // This follows the screen that the done button starts.
                started.addAll(Host.follow(shadowOf(Host.app()).getNextStartedActivity()));
            }
        }
        for (Activity activity : started) {
            System.out.println("activity: " + activity.getClass().getSimpleName()
                    + (activity.isFinishing() ? " (finished)" : ""));
        }
        // Every screen still open, bottom to top; the last one is what the user sees first.
        for (Activity activity : started) {
            if (activity.isFinishing()) continue;
            String name = activity.getClass().getSimpleName();
            System.out.println("--- visible text of " + name + " ---");
            System.out.print(Host.visibleText(activity));
            View decor = activity.getWindow().getDecorView();
            // The window has the size set by @Config: 360dp × 640dp at xhdpi (2x) is 720 × 1280
            // pixels.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            // The path is relative to the working directory. Two open screens of the same class
            // write the same file, and the last one wins.
            File png = new File("target/start/" + name + ".png");
            png.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("--- screenshot: " + png.getAbsolutePath());
        }
    }
}
