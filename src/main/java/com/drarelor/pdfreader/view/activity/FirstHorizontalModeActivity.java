/*
 * Launcher variant that runs FirstActivity's start-up, then sets horizontal mode on.
 */
package com.drarelor.pdfreader.view.activity;

public class FirstHorizontalModeActivity extends FirstActivity {
    @Override
    protected void initView() {
        super.initView();
        setHorizontalMode(true);
    }
}
