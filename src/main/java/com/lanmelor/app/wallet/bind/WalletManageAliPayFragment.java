/*
 * Hosts the Alipay binding web page. A WebView runs JavaScript and exposes an AliPayInterface,
 * built with this fragment, to the page as "android". The page is Config.URL +
 * "wallet/bindAliPay.html", with userId, name and account passed as query parameters.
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

import com.lanmelor.app.wallet.bind.script.AliPayInterface;

import org.lansarix.mvp.Config;
import org.lansarix.mvp.constant.Account;

import me.bravolia.navigation.AwesomeFragment;

/**
 * 绑定提现的支付宝账号: 绑定页通过 "android" 脚本接口通知绑定成功
 */
public class WalletManageAliPayFragment extends AwesomeFragment {

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(inflater.getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing it
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.addJavascriptInterface(new AliPayInterface(this), "android");
        // With no arguments an empty Bundle is used, so name and account default to "".
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        // appendQueryParameter encodes each value, so names with spaces or Chinese characters
        // reach the page intact.
        webView.loadUrl(Uri.parse(Config.URL + "wallet/bindAliPay.html").buildUpon()
                .appendQueryParameter("userId", String.valueOf(Account.userId))
                .appendQueryParameter("name", args.getString("ali_pay_name", ""))
                .appendQueryParameter("account", args.getString("ali_pay_account", "")).toString());
        return webView;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle("支付宝账号");
    }
}
