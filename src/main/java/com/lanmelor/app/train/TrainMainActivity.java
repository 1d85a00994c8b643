/*
 * Hosts the train-ticket screens inside a navigation container and styles its toolbar. onCreate
 * first asks initArgs whether the app has no city name, and finishes the activity if so.
 * Otherwise, on a fresh launch, it builds a NavigationFragment whose root is chosen by the "type"
 * intent extra. onCustomStyle then supplies the back icon, centred title, background and toolbar
 * colours.
 */
package com.lanmelor.app.train;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.Gravity;

import com.lanmelor.app.R;
import com.lanmelor.app.common.MyApp;

import me.bravolia.navigation.AwesomeActivity;
import me.bravolia.navigation.NavigationFragment;
import me.bravolia.navigation.Style;

public class TrainMainActivity extends AwesomeActivity {
    /**
     * The bundle is ignored. The method returns true when the app singleton's city name is null or
     * empty, and onCreate reads true as a reason to finish.
     */
    protected boolean initArgs(Bundle bundle) {
        return TextUtils.isEmpty(MyApp.getInstance().getCity_name());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean isForward = initArgs(getIntent().getExtras());
        // The navigation root is built only on a fresh launch with a city name set. With no city
        // name the activity finishes; on recreation the restored state is kept.
        if (savedInstanceState == null && !isForward) {
            NavigationFragment navigationFragment = new NavigationFragment();
            int type = getIntent().getIntExtra("type",0);
            // A missing "type" extra defaults to 0, so a plain launch opens the ticket main
            // screen. No other value sets a root here.
            if (type == 0){
                navigationFragment.setRootFragment(new TrainTicketMainFragment());
            }
            setActivityRootFragment(navigationFragment);
        } else if (isForward) {
            finish();
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCustomStyle(Style style) {
        style.setBackIcon(getDrawable(R.drawable.ic_back_arrow_left));
        style.setTitleGravity(Gravity.CENTER);
        style.setScreenBackgroundColor(Color.parseColor("#fff5f5f5"));
        style.setTitleTextSize(20);
        // This ARGB value has alpha 00, so the bottom bar is fully transparent.
        style.setBottomBarBackgroundColor("#00000000");
        // Context.getColor(int) exists from API 23, and older devices use Resources.getColor. The
        // toolbar colour is the same on both branches.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            style.setTitleTextColor(getColor(R.color.toolbar_title_color));
            style.setToolbarBackgroundColor(Color.parseColor("#FF8247"));
        } else {
            style.setTitleTextColor(getResources().getColor(R.color.toolbar_title_color));
            style.setToolbarBackgroundColor(Color.parseColor("#FF8247"));
        }
    }
}
