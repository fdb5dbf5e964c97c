/*
 * Shows the purchase screen for the lifetime product. initView asks PurchaseManager for its price
 * text and draws it large in coral red. On the next line it shows a struck-through price whose
 * number getPriceWithoutSaleOff doubles while the currency text is kept. The buy button launches
 * the purchase, and PurchaseManager reports back through purchaseSuccess, which closes the screen,
 * or purchaseFail, which only logs. Each button and each purchase result is logged as a Firebase
 * Analytics event, and the system back key does nothing.
 */
package com.drarelor.pdfreader.view.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.TypefaceSpan;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.common.control.interfaces.PurchaseCallback;
import com.common.control.manager.PurchaseManager;
import com.common.control.utils.LogUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.drarelor.pdfreader.R;
import com.drarelor.pdfreader.base.BaseActivity;
import com.drarelor.pdfreader.databinding.ActivitySubBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SubActivity extends BaseActivity<ActivitySubBinding> implements PurchaseCallback {
    private int time;
    private static final String POLICY_URL = "";
    /**
     * Product id used both to look up the price and to launch the purchase.
     */
    public static final String PRODUCT_LIFETIME = "com.drarelor.buyforever";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sub;
    }

    @Override
    public void onBackPressed() {
        // back is disabled; the screen is closed via the close button
    }

    @Override
    protected void initView() {
        // Registering this activity routes the purchase result to purchaseSuccess or purchaseFail.
        PurchaseManager.getInstance().setCallback(this);

        // Example: a raw price of $4.99 gives basePrice 4.99, basePriceNoSale 9.98 and priceNoSale
        // $9.98. The replace swaps only the number, so the currency symbol and spacing stay.
        String rawPrice = PurchaseManager.getInstance().getPrice(PRODUCT_LIFETIME);
        String basePrice = getPriceNumber(rawPrice);
        String basePriceNoSale = getPriceWithoutSaleOff(basePrice);
        String priceNoSale = rawPrice.replace(basePrice, basePriceNoSale);

        List<Object> priceFormat = new ArrayList<>();
        priceFormat.add(new RelativeSizeSpan(1.7f));
        priceFormat.add(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.coral_red)));
        // The TypefaceSpan constructor taking a Typeface needs API 28, so older devices keep the
        // default font; requireNonNull throws if the font cannot be loaded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            priceFormat.add(new TypefaceSpan(Objects.requireNonNull(ResourcesCompat.getFont(this, R.font.lexend_black))));
        }
        Spannable spanPrice = setSpanForText(rawPrice, priceFormat);

        List<Object> priceSaleFormat = new ArrayList<>();
        priceSaleFormat.add(new ForegroundColorSpan(Color.WHITE));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            priceSaleFormat.add(new TypefaceSpan(Objects.requireNonNull(ResourcesCompat.getFont(this, R.font.lexend_light))));
        }
        priceSaleFormat.add(new StrikethroughSpan());
        priceSaleFormat.add(new RelativeSizeSpan(0.9f));

        Spannable spanPriceNoSale = setSpanForText(priceNoSale, priceSaleFormat);
        // Joins both prices on two lines while keeping each one's spans.
        binding.tvPrice.setText(TextUtils.concat(spanPrice, "\n", spanPriceNoSale));
    }

    /**
     * Covers the whole text with every span in the list; the inclusive flags also extend them over
     * text inserted at either end.
     */
    private Spannable setSpanForText(String text, List<Object> spans) {
        Spannable spannable = new SpannableString(text);
        int strLength = text.length();
        for (Object span : spans
        ) {
            spannable.setSpan(span, 0, strLength, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return spannable;
    }

    @Override
    protected void addEvent() {
        binding.btnBuy.setOnClickListener(v -> {
            PurchaseManager.getInstance().launchPurchase(this, PRODUCT_LIFETIME);
            logEvent("removeadpage_click_buynow");
        });
        binding.ivClose.setOnClickListener(v -> {
            logEvent("removeadpage_click_close");
            finish();
        });
    }

    @Override
    public void purchaseSuccess() {
        logEvent("removeadpage_buy_success");
        finish();
    }

    @Override
    public void purchaseFail() {
        logEvent("removeadpage_buy_failed");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Applied on each resume, so the bar is hidden again whenever the screen comes back to the
        // front.
        hideNavigationBar();
    }

    /**
     * Sends the event with its name also stored under the EVENT key. Any exception is printed and
     * swallowed, so logging does not break the click or purchase handler that called it.
     */
    @Override
    public void logEvent(String eventName) {
        try {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
            LogUtils.d("android_log", "logEvent: " + eventName);
            Bundle bundle = new Bundle();
            bundle.putString("EVENT", eventName);
            mFirebaseAnalytics.logEvent(eventName, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the first run of digits, optionally followed by dots or commas and more digits, for
     * example 4.99 from $4.99. Text with no digit gives an empty string.
     */
    private static String getPriceNumber(String price) {
        Pattern pattern = Pattern.compile("[0-9]+[.,]*[0-9]*");
        Matcher matcher = pattern.matcher(price);
        if (matcher.find()) {
            return matcher.group();
        }
        return "";
    }

    // Doubles the given price, keeping its separators and regrouping the thousands
    private static String getPriceWithoutSaleOff(String priceInput) {
        // Collects the digits alone and records each non-digit with its index in the input;
        // tmpSeparator ends up as the last dot or comma seen.
        StringBuilder stringBuilder = new StringBuilder();
        Map<Integer, Character> separators = new HashMap<>();
        char separatorChar = ',';
        char tmpSeparator = ',';
        for (int i = 0; i < priceInput.length(); i++) {
            if (Character.isDigit(priceInput.charAt(i))) {
                stringBuilder.append(priceInput.charAt(i));
            } else {
                if (priceInput.charAt(i) == '.' || priceInput.charAt(i) == ',') {
                    tmpSeparator = priceInput.charAt(i);
                }
                separators.put(i, priceInput.charAt(i));
            }
        }
        // Picks the grouping character. A comma or dot in the last three characters is taken as
        // the decimal mark, so the other one groups. Otherwise the last separator seen is used, or
        // a comma if there was none; for example, 1.000 groups with a dot.
        String tailSeparator = priceInput;
        if (priceInput.length() > 3) {
            tailSeparator = priceInput.substring(priceInput.length() - 3);
        }

        if (tailSeparator.contains(",")) {
            separatorChar = '.';
        } else if (tailSeparator.contains(".")) {
            separatorChar = ',';
        } else {
            separatorChar = tmpSeparator;
        }

        // Input without digits gives an empty result.
        if (stringBuilder.length() == 0) {
            return "";
        }
        String primaryPrice = stringBuilder.toString();
        long primaryPriceInt = Long.parseLong(primaryPrice);
        // Multiplying by 100 and dividing by 50 doubles the number exactly, for example 499 to
        // 998.
        long priceNoSale = primaryPriceInt * 100 / 50;
        String priceNoSaleStrFull = String.valueOf(priceNoSale);
        int iOriginalPriceNoSale = 0, iSeparator = 0;
        StringBuilder originalPriceNoSale = new StringBuilder();
        // Doubling can add one leading digit, as with 99999 to 199998. That digit is written first
        // so the rest line up with the original separator positions.
        if (priceNoSaleStrFull.length() > primaryPrice.length()) {
            originalPriceNoSale.append(priceNoSaleStrFull.charAt(0));
            iOriginalPriceNoSale = 1;
        }
        // Copies digits up to each recorded separator index and then the separator itself,
        // rebuilding the input's layout. For 999.99 this gives 1, then 999, then the dot, then 98,
        // producing 1999.98.
        for (Map.Entry<Integer, Character> entry : separators.entrySet()) {
            Integer key = entry.getKey();
            Character value = entry.getValue();

            while (iSeparator < key) {
                originalPriceNoSale.append(priceNoSaleStrFull.charAt(iOriginalPriceNoSale));
                iSeparator++;
                iOriginalPriceNoSale++;
            }
            originalPriceNoSale.append(value);
            iSeparator = key + 1;
        }

        // Appends the digits left after the last separator.
        while (iOriginalPriceNoSale < priceNoSaleStrFull.length()) {
            originalPriceNoSale.append(priceNoSaleStrFull.charAt(iOriginalPriceNoSale));
            iOriginalPriceNoSale++;
        }
        // Walks left from the first dot, or else the first comma, or else the last character,
        // counting digits in a row. On the fourth digit it inserts separatorChar right after it
        // and restarts the count at 1, forming groups of three. Inserting to the right of the
        // cursor leaves the positions still to visit unchanged. For 1999.98 the 1 is the fourth
        // digit, giving 1,999.98.
        int preventInfLoop = 4;
        int iTailPrice = originalPriceNoSale.indexOf(".");

        if (iTailPrice == -1) {
            iTailPrice = originalPriceNoSale.indexOf(",");
        }
        if (iTailPrice == -1) {
            iTailPrice = originalPriceNoSale.length() -1;
        }
        int count =0;
        while (iTailPrice >= 0) {
            if (Character.isDigit(originalPriceNoSale.charAt(iTailPrice))) {
                count++;
            } else {
                count = 0;
            }
            if (count == preventInfLoop) {
                count = 1;
                originalPriceNoSale.insert(iTailPrice +1, separatorChar);
            }
            iTailPrice--;
        }
        return originalPriceNoSale.toString();
    }
}
