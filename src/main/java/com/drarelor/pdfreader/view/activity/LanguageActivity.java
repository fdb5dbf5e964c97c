/*
 * Lets the user pick the app language from a fixed list of 21 entries, each holding a flag, a
 * display name, a selection icon and a language code. The code stored under "language_pref" in the
 * "language_pref" preferences file decides which row starts checked and which flag getFlagIcon
 * returns. Row taps come back through callback, which moves the checkmark and remembers the
 * choice. The done button saves it, applies it, broadcasts "action_change_language" and opens
 * MainActivity, while launching from the splash changes only how back behaves.
 */
package com.drarelor.pdfreader.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.control.manager.AdmobManager;
import com.drarelor.pdfreader.R;
import com.drarelor.pdfreader.base.BaseActivity;
import com.drarelor.pdfreader.databinding.ActivityLanguageBinding;
import com.drarelor.pdfreader.model.ItemLanguage;
import com.drarelor.pdfreader.view.adapter.LanguageAdapter;

import java.util.ArrayList;
import java.util.List;

public class LanguageActivity extends BaseActivity<ActivityLanguageBinding> {

    /**
     * Replaced by initListLanguage before the adapter is created, so the adapter holds the list
     * that carries the checked row.
     */
    private List<ItemLanguage> mList = new ArrayList<>();
    private LanguageAdapter languageAdapter;
    /**
     * Read from the "fromSplash" extra, so it is true only when start(context, true) was used.
     */
    private boolean fromSplash;
    /**
     * The row last tapped. It stays null until the user taps a row, and in that case done saves
     * nothing.
     */
    private ItemLanguage itemLanguage;

    public static void start(Context context, boolean fromSplash) {
        Intent starter = new Intent(context, LanguageActivity.class);
        starter.putExtra("fromSplash", fromSplash);
        context.startActivity(starter);
    }

    public static void start(Context context) {
        start(context, false);
    }

    /**
     * Linear search of a fresh list for the stored code (default "en"). It returns that row's flag
     * drawable, or 0 if the stored code matches no entry.
     */
    public static int getFlagIcon(Context context) {
        List<ItemLanguage> mListNew = getListCountry();
        int idFlag = 0;
        SharedPreferences sharedPreferences = context.getSharedPreferences("language_pref", Context.MODE_PRIVATE);
        String languageToLoad = sharedPreferences.getString("language_pref", "en"); // your language
        for (int i = 0; i < mListNew.size(); i++) {
            if (mListNew.get(i).getLanguageToLoad().equals(languageToLoad)) {
                idFlag = mListNew.get(i).getImageFlag();
                break;
            }
        }
        return idFlag;
    }

    /**
     * Builds a new list on each call with every row unchecked, so marking a selection never
     * changes another caller's copy. Codes are matched by exact string equality, so a stored value
     * must read e.g. "zh_rCN", not "zh".
     */
    private static List<ItemLanguage> getListCountry() {
        List<ItemLanguage> mList = new ArrayList<>();
        mList.add(new ItemLanguage(R.drawable.flag_en, "English", R.drawable.ic_disable, "en"));
        mList.add(new ItemLanguage(R.drawable.flag_ar, "Arabic", R.drawable.ic_disable, "ar"));
        mList.add(new ItemLanguage(R.drawable.flag_bg, "Bulgarian", R.drawable.ic_disable, "bg"));
        mList.add(new ItemLanguage(R.drawable.flag_zh, "Chinese", R.drawable.ic_disable, "zh_rCN"));
        mList.add(new ItemLanguage(R.drawable.flag_cs, "Czech", R.drawable.ic_disable, "cs"));
        mList.add(new ItemLanguage(R.drawable.flag_pl, "Polish", R.drawable.ic_disable, "pl"));
        mList.add(new ItemLanguage(R.drawable.flag_nl, "Dutch", R.drawable.ic_disable, "nl"));
        mList.add(new ItemLanguage(R.drawable.flag_fr, "French (France)", R.drawable.ic_disable, "fr"));
        mList.add(new ItemLanguage(R.drawable.flag_de, "German", R.drawable.ic_disable, "de"));
        mList.add(new ItemLanguage(R.drawable.flag_el, "Greek", R.drawable.ic_disable, "el"));
        mList.add(new ItemLanguage(R.drawable.flag_hi, "Hindi", R.drawable.ic_disable, "hi"));
        mList.add(new ItemLanguage(R.drawable.flag_it, "Italian", R.drawable.ic_disable, "it"));
        mList.add(new ItemLanguage(R.drawable.flag_in, "Indonesian", R.drawable.ic_disable, "in"));
        mList.add(new ItemLanguage(R.drawable.flag_ko, "Korean", R.drawable.ic_disable, "ko"));
        mList.add(new ItemLanguage(R.drawable.flag_ru, "Russian", R.drawable.ic_disable, "ru"));
        mList.add(new ItemLanguage(R.drawable.flag_ro, "Romanian", R.drawable.ic_disable, "ro"));
        mList.add(new ItemLanguage(R.drawable.flag_sv, "Swedish", R.drawable.ic_disable, "sv"));
        mList.add(new ItemLanguage(R.drawable.flag_es, "Spanish (Spain)", R.drawable.ic_disable, "es"));
        mList.add(new ItemLanguage(R.drawable.flag_th, "Thai", R.drawable.ic_disable, "th"));
        mList.add(new ItemLanguage(R.drawable.flag_pt, "Portuguese (Portugal)", R.drawable.ic_disable, "pt"));
        mList.add(new ItemLanguage(R.drawable.flag_vi, "Vietnamese", R.drawable.ic_disable, "vi"));
        return mList;
    }

    @Override
    protected void initView() {
        loadNativeAdsView();
        fromSplash = getIntent().getBooleanExtra("fromSplash", false);
        // The list comes before the adapter because initRCLanguage passes mList to the adapter, so
        // it must already be the filled list with the saved language checked.
        initListLanguage();
        initRCLanguage();
    }

    private void loadNativeAdsView() {
        AdmobManager.getInstance().loadNative(this, "YOUR_ADMOB_NATIVE_AD_UNIT_ID", binding.frAd, R.layout.custom_native_language);
    }


    private void initRCLanguage() {
        languageAdapter = new LanguageAdapter(mList, this);
        binding.rcLanguage.setLayoutManager(new LinearLayoutManager(this));
        binding.rcLanguage.setAdapter(languageAdapter);
        // Row taps are reported back to this activity's callback.
        languageAdapter.setmCallback(this);
    }

    @Override
    public void callback(String key, Object data) {
        super.callback(key, data);
        // Every row is unchecked first, so at most one row shows the checkmark after a
        // "k_language" tap.
        for (ItemLanguage itemLanguage : mList) {
            itemLanguage.setImgSelect(R.drawable.ic_disable);
        }
        if (key.equals("k_language")) {
            itemLanguage = (ItemLanguage) data;
            itemLanguage.setImgSelect(R.drawable.ic_checked);
            // All rows are redrawn because both the previously checked row and the new one may
            // have changed.
            languageAdapter.notifyDataSetChanged();
        }
    }
    private void initListLanguage() {
        mList = getListCountry();
        SharedPreferences sharedPreferences = getSharedPreferences("language_pref", Context.MODE_PRIVATE);
        String languageToLoad = sharedPreferences.getString("language_pref", "en"); // your language

        // The loop stops at the first match. If the stored code matches nothing, no row starts
        // checked.
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getLanguageToLoad().equals(languageToLoad)) {
                mList.get(i).setImgSelect(R.drawable.ic_checked);
                break;
            }
        }
    }

    @Override
    protected void addEvent() {
        binding.ivDone.setOnClickListener(view -> {
            // Without a tapped row the saved language is left untouched, but MainActivity still
            // opens.
            if (itemLanguage != null) {
                String languageCode = itemLanguage.getLanguageToLoad();
                getSharedPreferences("language_pref", Context.MODE_PRIVATE).edit().putString("language_pref", languageCode).apply();
                // The preference is written before the language is applied and the broadcast is
                // sent, so receivers of "action_change_language" can read the new code.
                setLanguageWithoutNotification(languageCode);
                sendBroadcast(new Intent("action_change_language"));
            }
            MainActivity.start(this);
            finish();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        hideNavigationBar();
    }

    @Override
    public void onBackPressed() {
        // super is not called. When launched from the splash, MainActivity is opened before this
        // screen closes, so back leads into the main screen; otherwise the activity just finishes.
        if (fromSplash)
            MainActivity.start(this);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_language;
    }
}
