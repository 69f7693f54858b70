/*
 * Builds a full-screen WebView with a centred spinner in code, checks the network, then loads one
 * page. The spinner hides when a page finishes. The static url comes from a system property with a
 * bundled page as the fallback. A subclass can change the default by overriding getPageUrl, and a
 * "url" extra overrides both. Back walks the WebView's own history before it leaves the screen.
 */
package com.brirevio.design.digital.businessadsmaker.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import android.support.v4.media.NetworkStatus;

/**
 * The privacy policy page (settings, subscription screens): one web page in a WebView once the
 * network is there; offline it tells the user and closes. The page comes from the "url" extra,
 * else from getPageUrl() (TermsConditionActivity shows its own page the same way).
 */
public class PrivacyPolicyActivity extends AppCompatActivity {
    /** Address of the policy page; a setting, so a run can point it at this machine. */
    public static String url = System.getProperty("app.privacyPolicyUrl", "file:///android_asset/privacy_policy.html");

    /**
     * Public and assigned in onCreate. onBackPressed checks webView for null so a back press
     * before that point does not fail.
     */
    public WebView webView;
    public ProgressBar progressBar;

    /** The page this screen shows when no "url" extra is given. */
    public String getPageUrl() {
        return url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        webView = new WebView(this);
        root.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        progressBar = new ProgressBar(this);
        FrameLayout.LayoutParams barParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        barParams.gravity = android.view.Gravity.CENTER;
        root.addView(progressBar, barParams);
        setContentView(root);

        // The check runs after setContentView, so the empty screen can show briefly before the
        // toast and finish.
        if (!NetworkStatus.isAvailable(this)) {
            Toast.makeText(this, "Please Check Internet Connection", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Every finished page hides the spinner. Nothing shows it again, so later
                // navigations inside the WebView run without it.
                progressBar.setVisibility(View.GONE);
            }
        });
        // This local url shadows the static field of the same name.
        String url = getIntent().getStringExtra("url");
        webView.loadUrl(url != null ? url : getPageUrl());
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
