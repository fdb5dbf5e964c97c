/*
 * Launcher variant whose initView only defers to FirstActivity's start-up.
 */
package com.drarelor.pdfreader.view.activity;

public class FirstBookmarkActivity extends FirstActivity {
    @Override
    protected void initView() {
        super.initView();
    }
}
