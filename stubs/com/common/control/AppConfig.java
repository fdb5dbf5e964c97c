package com.common.control;

/**
 * Stand-in for the common-control library's app settings (support mail, policy page, share
 * texts), built with AppConfigBuilder.
 */
public class AppConfig {
    private final String emailSupport;
    private final String policyUrl;
    private final String subjectSupport;

    private AppConfig(AppConfigBuilder builder) {
        emailSupport = builder.emailSupport;
        policyUrl = builder.policyUrl;
        subjectSupport = builder.subjectSupport;
    }

    public String getEmailSupport() {
        return emailSupport;
    }

    public String getPolicyUrl() {
        return policyUrl;
    }

    public String getSubjectSupport() {
        return subjectSupport;
    }

    public static class AppConfigBuilder {
        private String emailSupport = "";
        private String policyUrl = "";
        private String subjectSupport = "";

        public AppConfigBuilder setEmailSupport(String emailSupport) {
            this.emailSupport = emailSupport;
            return this;
        }

        public AppConfigBuilder setPolicyUrl(String policyUrl) {
            this.policyUrl = policyUrl;
            return this;
        }

        public AppConfigBuilder setShowLogIdAd(boolean showLogIdAd) {
            return this;
        }

        public AppConfigBuilder setSubjectSupport(String subjectSupport) {
            this.subjectSupport = subjectSupport;
            return this;
        }

        public AppConfigBuilder setSubjectShare(String subjectShare) {
            return this;
        }

        public AppConfig build() {
            return new AppConfig(this);
        }
    }
}
