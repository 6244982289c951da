/*
 * Hosts a purchase web page in a WebView and reports success to the caller through the activity
 * result. startForResult passes a program name and a query string as extras, and onCreate builds
 * the page address from them. Load progress is shown in a bar, and every navigation is checked.
 * When the page navigates to the success path the activity sets RESULT_OK and finishes; any other
 * navigation loads in the same WebView. onDestroy detaches both clients and stops loading.
 */
package com.syviza.presentation.home.program;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.syviza.R;
import com.syviza.presentation.BaseActivity;

public class BuyProductShopActivity extends BaseActivity {
    /**
     * Request code passed to startActivityForResult; the launching activity matches it in
     * onActivityResult to recognise this screen's result.
     */
    public static final int RESULT = 1234;

    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;
    @BindView(R.id.webView)
    WebView mWebView;

    /**
     * parameters is inserted after the '?' exactly as given, so it must already be a formatted
     * query string.
     */
    public static void startForResult(Activity context, String programName, String parameters) {
        Intent intent = new Intent(context, BuyProductShopActivity.class);
        intent.putExtra("programName", programName);
        intent.putExtra("parameters", parameters);
        context.startActivityForResult(intent, RESULT);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_product_shop);
        setupActionBar(R.drawable.ic_arrow_back_white);
        setTitle("Купить программу");

        // Both extras are formatted with %s, so a missing extra becomes the literal text "null" in
        // the address.
        String url = String.format("https://shop.example/slimapp/%s/?%s#/", getIntent().getStringExtra("programName"), getIntent().getStringExtra("parameters"));
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only this prefix counts as success. The result is set before finish so the
                // caller receives RESULT_OK; leaving any other way sets no result, and the caller
                // gets RESULT_CANCELED.
                if (url.startsWith("https://shop.example/slimapp/success/")) {
                    setResult(Activity.RESULT_OK);
                    finish();
                    return false;
                }
                view.loadUrl(url);
                return true;
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                mProgressBar.setProgress(progress);
                // At 100 the bar is hidden. Any lower value shows it again if it is not on screen,
                // so a new page load brings it back.
                if (progress == 100) {
                    mProgressBar.setVisibility(View.GONE);
                } else if (!mProgressBar.isShown()) {
                    mProgressBar.setVisibility(View.VISIBLE);
                }
            }
        });


        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);

        mWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        mWebView.setScrollbarFadingEnabled(false);

        mWebView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        // Both clients are cleared before stopLoading and before super.onDestroy, so the callbacks
        // above no longer reach this activity's views.
        mWebView.setWebChromeClient(null);
        mWebView.setWebViewClient(null);
        mWebView.stopLoading();
        super.onDestroy();
    }
}
