/*
 * Launcher variant that runs FirstActivity's start-up, then turns night mode on.
 */
package com.drarelor.pdfreader.view.activity;

public class FirstDarkModeActivity extends FirstActivity {
    @Override
    protected void initView() {
        super.initView();
        setNightMode(true);
    }
}
