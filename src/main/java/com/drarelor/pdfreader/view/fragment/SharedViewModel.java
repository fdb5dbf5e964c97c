package com.drarelor.pdfreader.view.fragment;

import androidx.lifecycle.ViewModel;

/**
 * Held by the file fragments as a field type only; it carries no state.
 */
public class SharedViewModel extends ViewModel {
}
