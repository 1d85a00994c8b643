/*
 * Hosts one of two wallet screens inside a navigation stack, chosen by the integer extra under
 * KEY_START. A value of 0, or no extra at all, opens real-name authentication, and any other value
 * opens payment-password setup. The chosen fragment becomes the root of a NavigationFragment,
 * which is set as the activity root. Each creation also starts the X5 web environment through
 * QbSdk, and onCustomStyle gives the navigation library its toolbar look.
 */
package com.lanmelor.app.wallet;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.Gravity;

import com.common.BaseAwesomeFragment;
import com.tencent.smtt.sdk.QbSdk;
import com.lanmelor.app.R;
import com.lanmelor.app.wallet.pay_center.WalletRealNameAuthFragment;
import com.lanmelor.app.wallet.pay_center.WalletSettingPasswordFragment;

import me.bravolia.navigation.AwesomeActivity;
import me.bravolia.navigation.NavigationFragment;
import me.bravolia.navigation.Style;

import org.lansarix.mvp.constant.Account;

public class UseActivity extends AwesomeActivity {

    /**
     * Extra key read in onCreate with a default of 0, so an intent that lacks it gets the
     * real-name screen.
     */
    public static String KEY_START = "key_start";


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tree is built only on first creation. When the activity is recreated from saved
        // state, Android restores its fragments, and building again would stack a second root.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            if(intent != null){
                BaseAwesomeFragment f = null;
                int start = intent.getIntExtra(KEY_START,0);
                if(start == 0){
                    f = new WalletRealNameAuthFragment();//实名认证
                    // The launching extras are reused, so the auth screen sees whatever the caller
                    // passed, with key_auth forced to false and key_token set from the current
                    // Account token. A fresh Bundle is used when the intent carries no extras.
                    Bundle bundle = getIntent().getExtras();
                    if (bundle == null) {
                        bundle = new Bundle();
                    }
                    bundle.putBoolean("key_auth",false);
                    bundle.putString("key_token", Account.token);
                    f.setArguments(bundle);
                }else {
                    f = new WalletSettingPasswordFragment();//设置密码
                    // Here the extras pass through unchanged and are null when the intent has
                    // none.
                    f.setArguments(getIntent().getExtras());//传递参数进去
                }
                NavigationFragment root = new NavigationFragment();
                root.setRootFragment(f);
                setActivityRootFragment(root);
            }
        }

        // Runs on every creation, including recreation, unlike the fragment tree above.
        setStatusBarTranslucent(true);

        {

            // The callback only logs whether view initialization finished; the core-init
            // notification is ignored.
            QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback(){
                @Override
                public void onViewInitFinished(boolean b) {
                    Log.d("app" , " onViewInitFinished is " + b);
                }

                @Override
                public void onCoreInitFinished() {

                }
            };

            //x5内核初始化回调
            QbSdk.initX5Environment(getApplicationContext(), cb);

        }


    }


    /**
     * Sets the back arrow, a centred title of size 20, and the screen and bottom-bar colours.
     * RequiresApi marks the Lollipop minimum that Context.getDrawable(int) needs. The title colour
     * comes from Context.getColor on API 23 and later and from the older Resources.getColor below
     * that, while both branches set the same toolbar colour.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCustomStyle(Style style) {
        style.setBackIcon(getDrawable(R.drawable.ic_back_arrow_left));
        style.setTitleGravity(Gravity.CENTER);
        style.setScreenBackgroundColor(Color.parseColor("#fff5f5f5"));
        style.setTitleTextSize(20);
        style.setBottomBarBackgroundColor("#00000000");
        if (Build.VERSION.SDK_INT >= 23) {
            style.setTitleTextColor(getColor(R.color.toolbar_title_color));
            style.setToolbarBackgroundColor(Color.parseColor("#EA4513"));
        } else {
            style.setTitleTextColor(getResources().getColor(R.color.toolbar_title_color));
            style.setToolbarBackgroundColor(Color.parseColor("#EA4513"));
        }
    }
}
