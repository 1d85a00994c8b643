/*
 * A web page screen. It reads url, title and picUrl from the intent, shows the title, and loads
 * the url in a WebView with JavaScript on. When the share button is shown, it passes the same url,
 * title and picture to UMengShareHelper. The back arrow just finishes the activity.
 */
package com.lanmelor.app.browse;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.lanmelor.app.R;
import com.lanmelor.app.umeng.UMengShareHelper;
import com.lanmelor.common.ui.activity.BaseActivity;

/**
 * 网页: 标题为 "title", 打开 "url"; "isShare" 不为 false 时可分享(带 "picUrl" 图片)
 */
public class BrowseActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.browse_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String url = getIntent().getStringExtra("url");
        final String title = getIntent().getStringExtra("title");
        final String picUrl = getIntent().getStringExtra("picUrl");

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back_arrow_left);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tv_title)).setText(title);

        TextView share = findViewById(R.id.tv_share);
        // The flag defaults to true, so the share button shows unless the caller passes false.
        share.setVisibility(getIntent().getBooleanExtra("isShare", true) ? View.VISIBLE : View.GONE);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This uses the values read at creation, so it shares the starting url even after
                // the user follows links.
                UMengShareHelper.share(BrowseActivity.this, url, title, picUrl);
            }
        });

        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }
}
