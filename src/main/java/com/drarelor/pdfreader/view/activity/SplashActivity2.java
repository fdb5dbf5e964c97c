/*
 * Reuses the whole SplashActivity launch flow unchanged under another activity class.
 */
package com.drarelor.pdfreader.view.activity;

public class SplashActivity2 extends SplashActivity {

}
