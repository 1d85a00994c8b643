/*
 * Bridges a binding web page to native code through two methods that JavaScript can call.
 * authWeChat asks the Umeng share API for the user's WeChat profile, which is reported to the
 * listener given at construction. bindSuccess moves to the UI thread, sets result code 2 on the
 * fragment and pops it.
 */
package com.lanmelor.app.wallet.bind.script;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.webkit.JavascriptInterface;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.lanmelor.app.wallet.bind.WalletManageWeChatFragment;

import me.bravolia.navigation.NavigationFragment;

public class WeChatInterface {

    public static final int RESULT_OK = 2;

    private WalletManageWeChatFragment mFragment;
    private UMAuthListener umAuthListener;

    /**
     * The listener must be a WalletManageWeChatFragment, because one object serves as both
     * fragment and auth listener; any other type fails the cast with ClassCastException.
     */
    public WeChatInterface(UMAuthListener listener) {
        mFragment = (WalletManageWeChatFragment) listener;
        umAuthListener = listener;
    }

    @JavascriptInterface
    public void authWeChat() {
        SHARE_MEDIA platform = SHARE_MEDIA.WEIXIN;
        FragmentActivity activity = mFragment.getActivity();
        if (activity != null) {
            // Skipped when the fragment has no activity, in which case the listener is never
            // called.
            UMShareAPI.get(activity).getPlatformInfo(activity, platform, umAuthListener);
        }
    }

    @JavascriptInterface
    public void bindSuccess() {
        Activity activity = mFragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    NavigationFragment navigationFragment = mFragment.getNavigationFragment();
                    if (navigationFragment != null) {
                        mFragment.setResult(RESULT_OK, new Bundle());
                        navigationFragment.popFragment();
                    }
                }
            });

        }
    }


}
