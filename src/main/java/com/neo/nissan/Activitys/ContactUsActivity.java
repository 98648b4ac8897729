/*
 * Shows the contact page inside a WebView. onCreate sets up the WebView for JavaScript and a
 * single-column, page-width layout. A WebViewClient shows a progress dialog when a page starts and
 * dismisses it when the page finishes. Nothing is loaded when Constant.ContactUs is empty.
 */
package com.neo.nissan.Activitys;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.neo.nissan.R;
import com.neo.nissan.Utills.BaseActivity;
import com.neo.nissan.Utills.Constant;
import com.neo.nissan.Utills.Helper;

public class ContactUsActivity extends BaseActivity {
    @BindView(R.id.wv_contactus)
    WebView wvContactus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        ButterKnife.bind(this);
        setThemeApp();

        WebSettings webSettings = wvContactus.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // SINGLE_COLUMN together with the wide viewport and overview mode makes the page fit the
        // screen width.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        wvContactus.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Helper.showProgressBar(ContactUsActivity.this, getResources().getString(R.string.please_wait));
                // Each page load hides the WebView while the progress dialog is showing.
                view.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // This older form of the error callback passes the WebView's error description
                // straight into the toast.
                Toast.makeText(ContactUsActivity.this, description, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Helper.hideProgressBar();
            }
        });

        // The base address comes from Constant.ContactUs. The query parameter
        // pgs_template=contact-us is appended to it before loading.
        if (!Constant.ContactUs.isEmpty()) {
            if (!Constant.ContactUs.endsWith("?")) {
                wvContactus.loadUrl(Constant.ContactUs + "?pgs_template=contact-us");
            } else {
                wvContactus.loadUrl(Constant.ContactUs + "&pgs_template=contact-us");
            }
        }
        hideToolBar();
    }

    private void setThemeApp() {
        setToolBarTitle(getResources().getString(R.string.CONTACT_US), false);
    }
}
