/*
 * Runs the SplashActivity flow, then sets nightMode for PDFs opened by path.
 */
package com.drarelor.pdfreader.view.activity;

public class SplashDarkModeActivity extends SplashActivity {

    @Override
    protected void initView() {
        super.initView();
        setNightMode(true);
    }
}
