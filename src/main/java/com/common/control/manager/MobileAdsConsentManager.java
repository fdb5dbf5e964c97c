/*
 * Gathers user consent through the Google User Messaging Platform before the ads SDK is started.
 * One shared instance holds the ConsentInformation. consentAndInitAds first refreshes consent info
 * through gatherConsent. It then loads and shows the consent form only when the status is
 * REQUIRED, and afterwards hands off to AdmobManager to initialize ads if requests are allowed.
 * showGDPROptionsForm reuses the same refresh step to reopen the privacy options form, and
 * getInstance(context) must run before the no-argument getInstance, which otherwise returns null.
 */
package com.common.control.manager;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.common.control.utils.LogUtils;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.util.function.Consumer;

public class MobileAdsConsentManager {
    private static MobileAdsConsentManager instance;
    private final String TAG = getClass().getName();

    private final String APPLY_GDPR_DATE = "16/01/2024";

    private final ConsentInformation consentInformation;

    private MobileAdsConsentManager(Context context) {
        consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    /**
     * The first call fixes the context whose ConsentInformation is kept; later calls return that
     * same object whatever context they pass.
     */
    public static MobileAdsConsentManager getInstance(Context context) {
        if (instance == null) {
            instance = new MobileAdsConsentManager(context);
        }

        return instance;
    }

    /**
     * When no instance exists yet this only logs an error and still returns null, so callers must
     * handle a null result.
     */
    public static MobileAdsConsentManager getInstance() {
        if (instance == null) {
            LogUtils.e("MobileAdsConsentManager", "instance is null, must initialize MobileAdsConsentManager instance with context first. Call MobileAdsConsentManager.getInstance(context)");
        }

        return instance;
    }

    /**
     * Every request forces the EEA debug geography and registers the two hashed test device IDs,
     * so those devices are treated as being inside the consent region.
     */
    private ConsentRequestParameters getConsentRequestParams(Activity activity) {
        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(activity)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .addTestDeviceHashedId("5EFE20D4083F305E967EEAE32AA68C1A")
                .addTestDeviceHashedId("9F3F8EFFFE47BC8C62D16A7C81A4221D")
                .build();

        return new ConsentRequestParameters
                .Builder()
                .setConsentDebugSettings(debugSettings)
                .build();
    }

    /**
     * The whole flow is asynchronous and reports its outcome only through the callbacks passed
     * here.
     */
    public void consentAndInitAds(Activity activity, String publisherId, Runnable showLoadingCallback, Runnable hideLoadingCallback,
                                  Runnable onGatherSuccess, Consumer<String> logFunc, Runnable onConsentReady, Runnable onGatherFailed, Runnable onFormNotShown) {

        // shouldShowGDPRForm returns true, so this direct initialization is skipped and consent is
        // always gathered first.
        if (!shouldShowGDPRForm()) {
            AdmobManager.getInstance().initializeMobileAdsSdk(activity, publisherId, onConsentReady);
            return;
        }

        // gather consent to determine whether we can request ads and whether we must show a privacy options form
        gatherConsent(activity, () -> {
            // if you have to show GDPR Form to get user consent
            if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                // The loading indicator is shown only when a form must be loaded, and
                // hideLoadingCallback runs only on success, not when the form reports an error.
                showLoadingCallback.run();

                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, loadAndShowError -> {
                    if (loadAndShowError != null) {
                        // Consent gathering failed.
                        gatheringConsentFailed(loadAndShowError, logFunc);
                    } else {
                        // gather consent succeeded
                        hideLoadingCallback.run();
                        onGatherSuccess.run();
                    }

                    // Consent has been gathered.
                    if (consentInformation.canRequestAds()) {
                        AdmobManager.getInstance().initializeMobileAdsSdk(activity, publisherId, onConsentReady);
                    }
                });
            } else {
                // When consent is not REQUIRED, this method does not initialize the SDK itself;
                // that is left to onFormNotShown.
                onFormNotShown.run();
            }
        }, onGatherFailed, logFunc);
    }

    /**
     * The refresh step gets an empty failure callback and an empty logFunc, so refresh errors
     * reach only the LogUtils warning.
     */
    public void showGDPROptionsForm(Activity activity, Runnable showLoadingCallback, Runnable hideLoadingCallback, Runnable onGatherSuccess, Consumer<String> logFunc) {
        gatherConsent(activity, () -> {
            showLoadingCallback.run();

            UserMessagingPlatform.showPrivacyOptionsForm(activity, formError -> {
                if (formError != null) {
                    // Handle the error.
                    gatheringConsentFailed(formError, logFunc);
                    // On failure the error is logged and shown as a short toast, and
                    // hideLoadingCallback is not run.
                    Toast.makeText(activity, formError.getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    // Consent has been gathered.
                    hideLoadingCallback.run();
                    onGatherSuccess.run();
                }
            });
        }, () -> {
        }, message -> {
        });
    }

    /**
     * Writes the error to the warning log and sends an event name to logFunc, so code 1 with
     * message "Form load failed" becomes consent_error_1_Form_load_failed; only spaces are
     * replaced.
     */
    private void gatheringConsentFailed(FormError formError, Consumer<String> logFunc) {
        LogUtils.w(TAG, String.format("%s: %s", formError.getErrorCode(), formError.getMessage()));
        logFunc.accept("consent_error_" + formError.getErrorCode() + "_" + formError.getMessage().replaceAll(" ", "_"));
    }

    /**
     * Both Runnables may be null. On failure, onConsentFailed runs before the error is logged, and
     * logFunc is used only on that failure path.
     */
    public void gatherConsent(Activity activity, Runnable onConsentReady, Runnable onConsentFailed, Consumer<String> logFunc) {
        ConsentRequestParameters consentRequestParams = getConsentRequestParams(activity);

        consentInformation.requestConsentInfoUpdate(activity, consentRequestParams, () -> {
            if (onConsentReady != null) onConsentReady.run();
        }, formError -> {
            if (onConsentFailed != null) onConsentFailed.run();
            // Handle the error.
            gatheringConsentFailed(formError, logFunc);
        });
    }

    /**
     * consentAndInitAds uses this to decide whether to run the consent flow; returning true sends
     * every call through gatherConsent.
     */
    public boolean shouldShowGDPRForm() {
        return true;
    }

}
