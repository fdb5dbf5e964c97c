package com.google.android.ump;

/**
 * Stand-in for the User Messaging Platform's consent form: only its dismissal listener is used
 * (no form is ever shown here).
 */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
