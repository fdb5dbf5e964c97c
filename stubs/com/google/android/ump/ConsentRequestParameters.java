package com.google.android.ump;

/**
 * Stand-in for the User Messaging Platform's consent request parameters: holds the debug
 * settings (which the stand-in, having no server, does not use).
 */
public class ConsentRequestParameters {
    private final ConsentDebugSettings consentDebugSettings;

    private ConsentRequestParameters(ConsentDebugSettings consentDebugSettings) {
        this.consentDebugSettings = consentDebugSettings;
    }

    public static class Builder {
        private ConsentDebugSettings consentDebugSettings;

        public Builder setConsentDebugSettings(ConsentDebugSettings consentDebugSettings) {
            this.consentDebugSettings = consentDebugSettings;
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(consentDebugSettings);
        }
    }
}
