/*
 * Displays one blog post in a WebView and lets the user share its link. The link and title come
 * from intent extras, so getIntentData must run first: setThemeApp uses the title and
 * setWebviewLink loads the link. A WebViewClient shows a progress bar while a page loads and hides
 * it when loading finishes. When the screen was opened from the splash screen, going back also
 * opens the home screen.
 */
package com.neo.nissan.Activitys;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.neo.nissan.R;
import com.neo.nissan.Utills.AppPreference;
import com.neo.nissan.Utills.BaseActivity;
import com.neo.nissan.Utills.Constant;
import com.neo.nissan.Utills.Helper;

public class BlogDescriptionActivity extends BaseActivity {
    @BindView(R.id.wvBlogDetail)
    WebView wvBlogDetail;
    private String link = "";
    private String name = "";
    private Boolean fromSplash=false;
    private Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blog_description);
        ButterKnife.bind(this);
        getIntentData();
        setThemeApp();
        setWebviewLink();
        setRTL();
        hideToolBar();
        showToolBar();

        // The share sheet sends the post title as the subject and the built link as the text.
        flShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                // With this flag, the chosen share target is cleared from this task when the task
                // is later reset from the launcher.
                sharingIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, name);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, link);
                startActivity(Intent.createChooser(sharingIntent, "Share with..."));
            }
        });
    }

    private void getIntentData() {
        bundle = getIntent().getExtras();
        if (bundle != null) {
            String postId = bundle.getString(Constant.carId);
            // For postId "42": BlogDetailPageLink + "?pgs_mobile_id=42", with the copy that home
            // stored when this process has not loaded home yet. Without extras, link stays "".
            String page = Constant.BlogDetailPageLink.isEmpty() ? new AppPreference(this).getBlogDescription() : Constant.BlogDetailPageLink;
            link = page+Constant.BlogDetailSuffix + postId;
            name=bundle.getString("name");
            // getBoolean returns false when the extra is absent, so only callers that set
            // fromSplash get the home redirect.
            fromSplash=bundle.getBoolean("fromSplash");
            Log.e("Link =", link);
        }
    }

    public void setWebviewLink() {
        WebSettings webSettings = wvBlogDetail.getSettings();
        // JavaScript is enabled for the blog page; the wide viewport with overview mode zooms the
        // page out to fit the screen width, and SINGLE_COLUMN reflows text into one column.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        wvBlogDetail.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // This runs for every navigation inside the WebView, not only the first load;
                // onPageFinished hides the progress bar again.
                Helper.showProgressBar(BlogDescriptionActivity.this, getResources().getString(R.string.please_wait));
            }

            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                view.setVisibility(View.VISIBLE); //show view if load failed
                // The toast shows the WebView's own error description for the failing URL.
                Toast.makeText(BlogDescriptionActivity.this, description, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Helper.hideProgressBar();
            }
        });
        if (!Constant.ContactUs.isEmpty()) {
            if (!Constant.ContactUs.endsWith("?")) {
                Constant.ContactUs = Constant.ContactUs + "?";
                wvBlogDetail.loadUrl(Constant.ContactUs + "pgs_template=contact-us");
            } else {
                Constant.ContactUs = Constant.ContactUs + "&";
                wvBlogDetail.loadUrl(Constant.ContactUs + "pgs_template=contact-us");
            }
        }
        wvBlogDetail.loadUrl(link);
    }


    private void setThemeApp() {
        // Sets the toolbar title to the post name from the extras; this must run after
        // getIntentData, or name would still be "".
        setToolBarTitle(name, false);

    }

    @Override
    public void onBackPressed() {
        // super finishes this screen first; starting home afterwards keeps the user in the app
        // when the post was reached straight from the splash screen.
        super.onBackPressed();
        if (fromSplash) {
            startActivity(new Intent(this, HomeActivity.class));
        }
    }
}
