/*
 * Launches the wallet home screen: on first creation a WalletMainFragment becomes the root of a
 * NavigationFragment, which is set as the activity root. Like UseActivity, it makes the status bar
 * translucent, starts the X5 web environment through QbSdk on every creation and supplies the same
 * toolbar style.
 */
package com.lanmelor.app.wallet;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.Gravity;

import com.tencent.smtt.sdk.QbSdk;
import com.lanmelor.app.R;
import com.lanmelor.app.wallet.main.WalletMainFragment;

import me.bravolia.navigation.AwesomeActivity;
import me.bravolia.navigation.NavigationFragment;
import me.bravolia.navigation.Style;

public class WalletMainActivity extends AwesomeActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped on recreation, so the fragments Android restores are not joined by a second
        // root.
        if(savedInstanceState == null){

            WalletMainFragment mainFragment = new WalletMainFragment();
            NavigationFragment root = new NavigationFragment();
            root.setRootFragment(mainFragment);
            setActivityRootFragment(root);
        }

        setStatusBarTranslucent(true);
        {

            // Only the view-init result is logged; the core-init callback does nothing.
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
     * Context.getDrawable(int) needs Lollipop, hence RequiresApi. From API 23 the title colour
     * comes from Context.getColor and below that from Resources.getColor, and the toolbar colour
     * is identical in both branches.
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
