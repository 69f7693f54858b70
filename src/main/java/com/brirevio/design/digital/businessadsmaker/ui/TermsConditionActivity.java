/*
 * Overrides getPageUrl to answer termsUrl, which is the bundled terms_conditions.html asset unless
 * the app.termsUrl system property is set.
 */
package com.brirevio.design.digital.businessadsmaker.ui;

/** The terms and conditions page (subscription screens). */
public final class TermsConditionActivity extends PrivacyPolicyActivity {
    /** Address of the terms page; a setting, so a run can point it at this machine. */
    public static String termsUrl = System.getProperty("app.termsUrl", "file:///android_asset/terms_conditions.html");

    @Override
    public String getPageUrl() {
        return termsUrl;
    }
}
