/*
 * Launcher variant that runs FirstActivity's start-up, then sets horizontal mode off.
 */
package com.drarelor.pdfreader.view.activity;

public class FirstVerticalModeActivity extends FirstActivity {
    @Override
    protected void initView() {
        super.initView();
        setHorizontalMode(false);
    }
}
