/*
 * Shows a web page whose URL comes from the bundle, in a WebView with JavaScript enabled and the
 * bottom bar hidden. Each time a page finishes loading, the page's displayText function is called
 * with the extra passed under KEY_PARAM, turned into text.
 */
package com.lanmelor.app.plane_ticket;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lanmelor.app.R;

import org.json.JSONObject;
import org.lansarix.mvp.base.ui.BaseActivity;

public class PlaneTicketRemarkActivity extends BaseActivity {

    public static final String KEY_URL = "key_url";
    public static final String KEY_PARAM = "key_param";

    /**
     * Read as any Serializable and used only as String.valueOf(param), so a missing extra reaches
     * the page as the text "null".
     */
    Object param;

    @BindView(R.id.wv)
    WebView mWebView;
    @BindView(R.id.tv_des)
    TextView mTvDes;
    @BindView(R.id.ll_bottom)
    LinearLayout mBottom;


    String url = "";

    @Override
    protected boolean initArgs(Bundle bundle) {
        if (bundle != null) {
            url = bundle.getString(KEY_URL);
            param = bundle.getSerializable(KEY_PARAM);
            // Reports false when there is no bundle or when the URL is null or empty; the param
            // extra is optional.
            return !TextUtils.isEmpty(url);
        }
        return false;

    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initWidget() {
        super.initWidget();
        mBottom.setVisibility(View.GONE);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.loadUrl(url);
        mWebView.setWebViewClient(new InsideWebViewClient());

    }

    @Override
    protected int getLayoutId() {
        return R.layout.plane_ticket_activity_remark;

    }

    private class InsideWebViewClient extends WebViewClient{

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // pass the text as an escaped JS string literal
            String text = JSONObject.quote(String.valueOf(param));
            // JSONObject.quote wraps and escapes the text, so a value of a"b becomes "a\"b" and
            // the script call stays well formed.
            mWebView.loadUrl("javascript:displayText(" + text + ");");
        }
    }


}
