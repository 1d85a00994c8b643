/*
 * Stand-in for Umeng share and sign-in (a sign-in service, not rebuilt): signing in with a platform
 * completes with a stand-in identity of that platform on this device.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

/** Where WeChat sends sign-in answers; the stand-in answers directly, so it only closes. */
public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
