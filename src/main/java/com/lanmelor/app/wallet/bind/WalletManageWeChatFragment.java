/*
 * Hosts the WeChat binding web page in a JavaScript-enabled WebView that exposes a WeChatInterface
 * as "android". The page gets userId, name, phone and nick as query parameters. As a
 * UMAuthListener, only onComplete acts: it calls the page's onAuth function with the uid, name and
 * icon URL. onComplete uses mWebView, so it must come after onCreateView.
 */
package com.lanmelor.app.wallet.bind;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanmelor.app.wallet.bind.script.WeChatInterface;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.lansarix.mvp.Config;
import org.lansarix.mvp.constant.Account;

import java.util.Map;

import me.bravolia.navigation.AwesomeFragment;

/**
 * 绑定提现的微信账号: 绑定页请求微信授权, 授权结果交回绑定页, 绑定页通知绑定成功
 */
public class WalletManageWeChatFragment extends AwesomeFragment implements UMAuthListener {

    /**
     * Set in onCreateView and used again in onComplete to call into the loaded page.
     */
    private WebView mWebView;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mWebView = new WebView(inflater.getContext());
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        // The interface is given this fragment, and the fragment is also the auth listener that
        // receives the authorization result.
        mWebView.addJavascriptInterface(new WeChatInterface(this), "android");
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        mWebView.loadUrl(Uri.parse(Config.URL + "wallet/bindWeChat.html").buildUpon()
                .appendQueryParameter("userId", String.valueOf(Account.userId))
                .appendQueryParameter("name", args.getString("we_chat_name", ""))
                .appendQueryParameter("phone", args.getString("we_chat_phone", ""))
                .appendQueryParameter("nick", args.getString("we_chat_nick", "")).toString());
        return mWebView;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle("微信账号");
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
        // Each value goes through jsString, so the page receives three quoted JavaScript string
        // literals.
        mWebView.loadUrl("javascript:onAuth(" + jsString(data.get("uid")) + "," + jsString(data.get("name")) + "," + jsString(data.get("iconurl")) + ")");
    }

    private static String jsString(String value) {
        String s = String.valueOf(value);
        StringBuilder sb = new StringBuilder("'");
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
                sb.append(c);
            } else {
                String h = Integer.toHexString(c);
                sb.append("\\u").append("0000".substring(h.length())).append(h);
            }
        }
        return sb.append('\'').toString();
    }

    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
    }

    @Override
    public void onCancel(SHARE_MEDIA platform, int action) {
    }
}
