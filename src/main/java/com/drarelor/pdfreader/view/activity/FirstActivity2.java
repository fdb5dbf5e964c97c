/*
 * Launcher variant that inherits all of FirstActivity unchanged.
 */
package com.drarelor.pdfreader.view.activity;

public class FirstActivity2 extends FirstActivity {

}
