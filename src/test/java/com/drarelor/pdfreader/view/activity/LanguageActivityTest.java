/*
 * Checks the language screen and the start-up path through Robolectric. The first test taps a row
 * and confirms it. It then expects the code to be stored under "language_pref", set as the default
 * locale and the resource locale, mapped to its flag, and followed by MainActivity. The second
 * test writes a language and night mode as a past run would, reruns the application's onCreate and
 * launches FirstActivity. It then expects both settings on the main screen.
 */
package com.drarelor.pdfreader.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.drarelor.pdfreader.R;
import com.drarelor.pdfreader.host.Host;
import com.drarelor.pdfreader.utils.SharePreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {

    @Test
    public void theChosenLanguageIsStoredAndApplied() throws Exception {
        // The first activity in the list from Host.follow is taken as the language screen, started
        // with the "fromSplash" extra.
        Activity language = Host.follow(new Intent(Host.app(), LanguageActivity.class).putExtra("fromSplash", true)).get(0);
        RecyclerView rows = language.findViewById(R.id.rc_language);
        rows.getChildAt(2).performClick(); // Bulgarian
        // The choice is only checked after the done button, so every assertion below reads what
        // that click stored and applied.
        language.findViewById(R.id.iv_done).performClick();

        assertEquals("bg", Host.app().getSharedPreferences("language_pref", Context.MODE_PRIVATE).getString("language_pref", ""));
        assertEquals("bg", Locale.getDefault().getLanguage());
        assertEquals("bg", Host.app().getResources().getConfiguration().getLocales().get(0).getLanguage());
        // getFlagIcon reads the same stored code, so "bg" must give flag_bg.
        assertEquals(R.drawable.flag_bg, LanguageActivity.getFlagIcon(Host.app()));
        assertEquals(MainActivity.class.getName(), shadowOf(Host.app()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(language.isFinishing());
    }

    @Test
    public void aNewStartAppliesTheStoredLanguageAndNightMode() throws Exception {
        // All three values are written before onCreate runs again, so the restarted application
        // finds them already in place.
        Host.app().getSharedPreferences("language_pref", Context.MODE_PRIVATE).edit().putString("language_pref", "de").apply();
        SharePreferenceUtils.setNightModeApp(Host.app(), true);
        SharePreferenceUtils.setFirstOpen(Host.app());
        // A new process: the application starts again over what the last run stored.
        Host.app().onCreate();
        // Storage is granted before the launch, so the start-up path can go on to the main screen.
        Host.grant();
        List<Activity> started = Host.follow(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(Host.app(), FirstActivity.class));

        // The second activity that Host.follow reports must be MainActivity, reached from
        // FirstActivity.
        assertTrue(started.get(1) instanceof MainActivity);
        assertEquals("de", Locale.getDefault().getLanguage());
        assertEquals("de", started.get(1).getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // Only the night bits of uiMode are compared; the mask drops the other uiMode fields.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, started.get(1).getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
    }
}
