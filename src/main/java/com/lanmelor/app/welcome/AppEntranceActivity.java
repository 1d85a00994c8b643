/*
 * Entry activity that picks the first page. A flag in private preferences chooses the guide on
 * first launch and the advertising page afterwards. The status bar is made translucent on every
 * create.
 */
package com.lanmelor.app.welcome;

import android.os.Bundle;

import com.lanmelor.app.welcome.advertising.AdvertisingPageFragment;
import com.lanmelor.app.welcome.guide.GuidePageFragment;

import me.bravolia.navigation.AwesomeActivity;

public class AppEntranceActivity extends AwesomeActivity {

    public static String APP_BIZ_PARAM = "app_biz_param";
    public static String APP_SYSTEM_PARAM = "app_system_param";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root page is chosen only on a fresh start; a recreation with saved state skips this
        // step.
        if (savedInstanceState == null) {
            // A missing flag reads as true, so a fresh install shows the guide.
            boolean isFirst = getSharedPreferences(APP_SYSTEM_PARAM, MODE_PRIVATE)
                    .getBoolean("isFirst", true);
            if (isFirst) {
                //第一次打开显示引导页面
                setActivityRootFragment(new GuidePageFragment());
            } else {
                //非第一次显示广告页面
                setActivityRootFragment(new AdvertisingPageFragment());
            }
        }
        setStatusBarTranslucent(true);
    }
}
