package com.drarelor.pdfreader.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.drarelor.pdfreader.R;
import com.drarelor.pdfreader.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {

    @Test
    public void theChosenLanguageIsStoredAndApplied() throws Exception {
        Activity language = Host.follow(new Intent(Host.app(), LanguageActivity.class).putExtra("fromSplash", true)).get(0);
        RecyclerView rows = language.findViewById(R.id.rc_language);
        rows.getChildAt(2).performClick(); // Bulgarian
        language.findViewById(R.id.iv_done).performClick();

        assertEquals("bg", Host.app().getSharedPreferences("language_pref", Context.MODE_PRIVATE).getString("language_pref", ""));
        assertEquals("bg", Locale.getDefault().getLanguage());
        assertEquals("bg", Host.app().getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(R.drawable.flag_bg, LanguageActivity.getFlagIcon(Host.app()));
        assertEquals(MainActivity.class.getName(), shadowOf(Host.app()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(language.isFinishing());
    }
}
