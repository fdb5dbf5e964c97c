/*
 * Shows a web page whose URL and title arrive as intent extras, with a progress indicator while
 * pages load, in-view back navigation, printing and sharing of the current page. initView reads
 * the extras, configures the WebView and starts loading, and addEvent wires the buttons. When the
 * title reads "Privacy Policy", the share button is swapped for a button that reopens the ad
 * consent form and logs analytics events for each outcome. Printing depends on the context
 * captured in attachBaseContext.
 */
package com.drarelor.pdfreader.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.print.PrintAttributes;
import android.print.PrintJob;
import android.print.PrintManager;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.common.control.manager.MobileAdsConsentManager;
import com.drarelor.pdfreader.R;
import com.drarelor.pdfreader.base.BaseActivity;
import com.drarelor.pdfreader.databinding.ActivityInfoWebviewBinding;
import com.drarelor.pdfreader.utils.CommonUtils;

import java.util.ArrayList;

public class InfoWebviewActivity extends BaseActivity<ActivityInfoWebviewBinding> {
    public static final String INTENT_INFO_URL = "info_url";
    public static final String INTENT_INFO_VIEW_TITLE = "info_view_title";
    private String   url;
    private WebView  mWebView;
    private Context originalContext;
    private Context primaryBaseContext;
    /**
     * Each print job started by createWebPrintJob is appended here, and nothing in this class
     * removes entries.
     */
    ArrayList<PrintJob> printJobs = new ArrayList<>();

    @Override
    protected void attachBaseContext(Context newBase) {
        // The incoming context is kept before super attaches it, and createWebPrintJob later asks
        // this context, rather than the activity, for the print service.
        primaryBaseContext = newBase;
        super.attachBaseContext(newBase);
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        url = intent.getStringExtra(INTENT_INFO_URL);
        binding.tvTitleInfo.setText(intent.getStringExtra(INTENT_INFO_VIEW_TITLE));
        binding.webviewInfo.getSettings().setJavaScriptEnabled(true);
        // The title is compared with the literal English text, so the consent button appears only
        // when the title extra is exactly that string.
        if (binding.tvTitleInfo.getText().equals("Privacy Policy")){
            binding.btShareInfo.setVisibility(View.GONE);
            binding.btConsentOption.setVisibility(View.VISIBLE);
        }
        binding.webviewInfo.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                binding.progressInfo.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.progressInfo.setVisibility(View.INVISIBLE);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning false lets the WebView load every link itself, so navigation stays
                // inside this screen instead of opening another app.
                return false;
            }
        });

        binding.webviewInfo.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView's own history, and the activity closes only when there is
        // no earlier page.
        if (binding.webviewInfo.canGoBack()) {
            binding.webviewInfo.goBack();
        } else {
            super.onBackPressed();
        }
    }

    private void createWebPrintJob() {
        PrintManager printManager = (PrintManager) primaryBaseContext
                .getSystemService(Context.PRINT_SERVICE);
        String jobName = getString(R.string.app_name) + " Document";

        // The adapter renders whatever the WebView currently shows, and the empty PrintAttributes
        // builder sets no page size or margins of its own.
        PrintJob printJob = printManager.print(jobName, binding.webviewInfo.createPrintDocumentAdapter(jobName),
                new PrintAttributes.Builder().build());
        printJobs.add(printJob);
    }


    @Override
    protected void addEvent() {
        binding.btPrintInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createWebPrintJob();
            }
        });
        binding.btShareInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the WebView's current URL, which can differ from the starting url once
                // the user has followed links.
                CommonUtils.getInstance().shareLink(InfoWebviewActivity.this,binding.webviewInfo.getUrl());
            }
        });
        binding.btConsentOption.setOnClickListener(
                view -> {
                    SharedPreferences sharedPreferences = getSharedPreferences("language_pref", Context.MODE_PRIVATE);
                    // The stored language code, defaulting to "en", only tags event names, e.g.
                    // "consent_showFormGDPR_fr" when French is saved.
                    String oldLang = sharedPreferences.getString("language_pref","en");
                    logEvent("consent_clickEditConsent");
                    // The four lambdas are passed in this order: the first logs two events tagged
                    // with the language, the second records consent acceptance, the third logs the
                    // form closing, and the fourth logs whatever status string it receives.
                    MobileAdsConsentManager.getInstance(getApplicationContext()).showGDPROptionsForm(
                            InfoWebviewActivity.this,
                            () -> {
                                logEvent("consent_showFormGDPR_"+oldLang);
                                logEvent("consent_showSuccess_"+oldLang);
                            },
                            () -> {
                                CommonUtils.getInstance().logConsentAccept();
                            },
                            () -> {
                                logEvent("consent_closeForm");
                            },
                            (status) -> {
                                logEvent(status);
                            }
                    );
                });
        binding.btnBackInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_info_webview;
    }
}
