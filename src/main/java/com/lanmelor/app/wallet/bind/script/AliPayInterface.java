/*
 * Exposes bindSuccess to JavaScript in the binding web page of the given fragment.
 * JavascriptInterface calls arrive off the UI thread, so the work is posted to it. There, the
 * fragment sets result code 1 with an empty bundle and pops itself off the navigation stack.
 */
package com.lanmelor.app.wallet.bind.script;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.lanmelor.app.wallet.bind.WalletManageAliPayFragment;

import me.bravolia.navigation.NavigationFragment;

public class AliPayInterface {

    /**
     * Result code the previous screen receives; the WeChat binder uses 2, so the two results can
     * be told apart.
     */
    public static final int RESULT_OK = 1;
    private static final String TAG = "AliPayInterface";

    private WalletManageAliPayFragment mFragment;

    public AliPayInterface(WalletManageAliPayFragment fragment) {
        mFragment = fragment;
    }

    @JavascriptInterface
    public void bindSuccess() {
        Activity activity = mFragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    NavigationFragment navigationFragment = mFragment.getNavigationFragment();
                    // With no navigation fragment, nothing happens: no result is set and the page
                    // stays open.
                    if (navigationFragment != null) {
                        mFragment.setResult(RESULT_OK, new Bundle());
                        navigationFragment.popFragment();
                    }
                }
            });
        }
    }

}
