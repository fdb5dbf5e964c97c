/*
 * Launcher variant that runs FirstActivity's start-up, then turns night mode off.
 */
package com.drarelor.pdfreader.view.activity;

public class FirstWhiteModeActivity extends FirstActivity {
    @Override
    protected void initView() {
        super.initView();
        setNightMode(false);
    }
}
