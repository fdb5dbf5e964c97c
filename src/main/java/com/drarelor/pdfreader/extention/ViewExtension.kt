package com.drarelor.pdfreader.extention

import android.view.View

/**
 * Makes the view unable to take focus and drops the focus it has; clicks still reach it.
 */
fun View.disableFocus() {
    // Drops any focus the view holds before it stops being focusable.
    clearFocus()
    isFocusable = false
    isFocusableInTouchMode = false
}

/**
 * Lets the view take focus again, also from touch.
 */
fun View.enableFocus() {
    isFocusable = true
    isFocusableInTouchMode = true
}
