package com.common.control;

/**
 * Stand-in for the common-control library's app settings (support mail, policy page, share
 * texts), built with AppConfigBuilder.
 */
public class AppConfig {
    private final String emailSupport;
    private final String policyUrl;
    private final boolean showLogIdAd;
    private final String subjectSupport;
    private final String subjectShare;

    private AppConfig(AppConfigBuilder builder) {
        emailSupport = builder.emailSupport;
        policyUrl = builder.policyUrl;
        showLogIdAd = builder.showLogIdAd;
        subjectSupport = builder.subjectSupport;
        subjectShare = builder.subjectShare;
    }

    public String getEmailSupport() {
        return emailSupport;
    }

    public String getPolicyUrl() {
        return policyUrl;
    }

    public boolean isShowLogIdAd() {
        return showLogIdAd;
    }

    public String getSubjectSupport() {
        return subjectSupport;
    }

    public String getSubjectShare() {
        return subjectShare;
    }

    public static class AppConfigBuilder {
        private String emailSupport = "";
        private String policyUrl = "";
        private boolean showLogIdAd;
        private String subjectSupport = "";
        private String subjectShare = "";

        public AppConfigBuilder setEmailSupport(String emailSupport) {
            this.emailSupport = emailSupport;
            return this;
        }

        public AppConfigBuilder setPolicyUrl(String policyUrl) {
            this.policyUrl = policyUrl;
            return this;
        }

        public AppConfigBuilder setShowLogIdAd(boolean showLogIdAd) {
            this.showLogIdAd = showLogIdAd;
            return this;
        }

        public AppConfigBuilder setSubjectSupport(String subjectSupport) {
            this.subjectSupport = subjectSupport;
            return this;
        }

        public AppConfigBuilder setSubjectShare(String subjectShare) {
            this.subjectShare = subjectShare;
            return this;
        }

        public AppConfig build() {
            return new AppConfig(this);
        }
    }
}
