/*
 * Hosts an embedded web page for real-name authentication using the Tencent WebView SDK. The
 * arguments passed in from WalletPayManageFragment select the page in onActivityCreated: an info
 * page carrying the account token when the user is authenticated, or otherwise the authentication
 * form carrying the user id. Page loads update a progress bar and the toolbar title, JavaScript
 * alerts appear as toasts, and the fragment itself is exposed to the page's script under the name
 * android. When the page calls onSuccess, the user's authenticated flag is stored and this screen
 * is replaced by WalletSettingPasswordFragment with the same arguments.
 */
package com.lanmelor.app.wallet.pay_center;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;

import com.common.BaseAwesomeFragment;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.lanmelor.app.R;
import com.lanmelor.app.utils.SharedPrefsUtil;

import me.bravolia.navigation.AwesomeToolbar;
import me.bravolia.navigation.NavigationFragment;

import org.lansarix.mvp.constant.Account;

public class WalletRealNameAuthFragment extends BaseAwesomeFragment {
    /**
     * These argument keys are read in onActivityCreated: KEY_AUTH selects the info page, and
     * KEY_TOKEN goes into that page's query string.
     */
    public static final String KEY_AUTH = "key_auth";
    public static final String KEY_TOKEN = "key_token";
    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    @Override
    protected void onFirstInit() {
        Drawable up = getResources().getDrawable(R.drawable.ic_back_arrow_left);
        AwesomeToolbar toolbar = getAwesomeToolbar();
        if (toolbar != null) {
            toolbar.setNavigationIcon(up);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NavigationFragment navigation = getNavigationFragment();
                    if (navigation != null) {
                        // When this fragment is the root of its navigation stack there is nothing
                        // to pop, so the back arrow finishes the activity instead.
                        if (navigation.getRootFragment() == WalletRealNameAuthFragment.this) {
                            getActivity().finish();
                        } else {
                            navigation.popFragment();
                        }
                    }
                }
            });
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
            }

            // Each link passed to this string overload is loaded in this same WebView, and
            // returning true keeps the system from handling it elsewhere; the request overload
            // above defers to the default.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                webView.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
            }

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                super.onReceivedError(webView, i, s, s1);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
                try {
                    // At 100 the bar is hidden; any lower value makes it visible again if hidden
                    // and sets it to that percentage, so a new navigation brings the bar back.
                    if (i == 100) {
                        mProgressBar.setVisibility(View.INVISIBLE);
                    } else {
                        if (View.INVISIBLE == mProgressBar.getVisibility()) {
                            mProgressBar.setVisibility(View.VISIBLE);
                        }
                        mProgressBar.setProgress(i);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                // String.valueOf turns a null title into the text "null" rather than passing null
                // to setTitle.
                setTitle(String.valueOf(s));
            }

            @Override
            public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {
                // The alert's message, the third argument, is shown as a toast and confirmed at
                // once so the page continues without a dialog; returning true tells the WebView
                // the alert was handled.
                Toast.makeText(mContext, s1, Toast.LENGTH_SHORT).show();
                jsResult.confirm();
                return true;
            }
        });
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Exposes this fragment to the page's script as the object android; only methods marked
        // @JavascriptInterface, here onSuccess, can be called from the page.
        mWebView.addJavascriptInterface(this, "android");
    }

    // Called from the page's JavaScript once the real-name authentication succeeds
    @JavascriptInterface
    public void onSuccess() {
        Activity activity = getActivity();
        if (activity != null) {
            // Bridge calls from the page do not arrive on the UI thread, so the work is posted to
            // it; if no activity is attached, the call is dropped.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String pageUrl = mWebView != null ? mWebView.getUrl() : null;
                    // The call takes effect only while the loaded page is under the authentication
                    // site's path; any other page, or a WebView already destroyed and nulled,
                    // returns without effect.
                    if (pageUrl == null || !pageUrl.startsWith("http://www.webhost.example:8081/lanmelor/")) {
                        return;
                    }
                    int userId = Account.userId;
                    // Stores the same per-user flag that WalletPayManageFragment reads, so the
                    // next authentication tap can open the info page directly.
                    SharedPrefsUtil.putValue(mContext, String.valueOf(userId), true);
                    NavigationFragment navigationFragment = getNavigationFragment();
                    if (navigationFragment != null) {
                        WalletSettingPasswordFragment fragment = new WalletSettingPasswordFragment();
                        Bundle arguments = getArguments();
                        fragment.setArguments(arguments);
                        // The original arguments, including the token, are forwarded unchanged to
                        // the password-setup fragment, which takes this screen's place through
                        // replaceFragment.
                        navigationFragment.replaceFragment(fragment);
                    }
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            if (mWebView != null) {
                // Child views are removed and the WebView destroyed, then the field is nulled, so
                // a later bridge callback sees null and returns early.
                mWebView.removeAllViews();
                mWebView.destroy();
                mWebView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = getArguments();
        // With no arguments the form is loaded with the user id; with arguments, KEY_AUTH chooses
        // between the info page with the token and that same form.
        if (arguments == null) {
            mWebView.loadUrl("http://www.webhost.example:8081/lanmelor/real_name_auth.html?userId="
                    + Account.userId + "&address=http://app.apiserver.example/lanmelor/");
        } else {
            boolean auth = arguments.getBoolean(KEY_AUTH);
            String token = arguments.getString(KEY_TOKEN);
            if (auth) {
                mWebView.loadUrl("http://www.webhost.example:8081/lanmelor/auth_info.html?token="
                        + token + "&address=http://app.apiserver.example/lanmelor/");
            } else {
                mWebView.loadUrl("http://www.webhost.example:8081/lanmelor/real_name_auth.html?userId="
                        + Account.userId + "&address=http://app.apiserver.example/lanmelor/");
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wallet_fragment_real_name_auth;
    }

}
