/*
 * Builds a NavigationFragment whose root screen is chosen from the intent's "type" extra and
 * installs it as the activity's root, only on a fresh start. onCustomStyle sets the back icon,
 * title layout, colours and text size shared by the screens in that navigation. If the back icon
 * cannot be loaded, the activity closes instead of being styled.
 */
package com.lanmelor.app.line;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.Gravity;

import com.lanmelor.app.R;
import com.lanmelor.app.line.domestic_and_abroad.AbroadFragment;
import com.lanmelor.app.line.domestic_and_abroad.DomesticFragment;
import com.lanmelor.app.line.nearby.NearByFragment;
import com.lanmelor.app.line.order.OrderListFragment;
import com.lanmelor.app.line.use_car.UseCarFragment;

import me.bravolia.navigation.AwesomeActivity;
import me.bravolia.navigation.FragmentHelper;
import me.bravolia.navigation.NavigationFragment;
import me.bravolia.navigation.Style;

public class LineMainActivity extends AwesomeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the saved fragment state supplies the navigation, so a new one is not
        // built.
        if (savedInstanceState == null) {
            NavigationFragment navigation = new NavigationFragment();
            //type -2 显示线路详情
            int type = getIntent().getIntExtra("type", 0);
            // A missing "type" extra defaults to 0 and opens NearByFragment.
            if (type == 0) {
                navigation.setRootFragment(new NearByFragment());
            } else if (type == 1) {
                navigation.setRootFragment(new DomesticFragment());
            } else if (type == 2) {
                navigation.setRootFragment(new AbroadFragment());
            } else if (type == -2) {
                LineDetailWrapperFragment fragment = new LineDetailWrapperFragment();
                // A missing "id" extra puts -1 into the wrapper's arguments.
                FragmentHelper.getArguments(fragment).putInt("id", getIntent().getIntExtra("id", -1));
                navigation.setRootFragment(fragment);
            } else if (type == -3) {
                navigation.setRootFragment(new OrderListFragment());
            } else {
                navigation.setRootFragment(new UseCarFragment());
            }

            setActivityRootFragment(navigation);
        }
    }

    /**
     * Context.getDrawable(int) needs API 21, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCustomStyle(Style style) {
        Drawable requestedDrawable = getDrawable(R.drawable.ic_back_arrow_left);
        if (requestedDrawable == null) {
            finish();
            return;
        }
        style.setBackIcon(requestedDrawable);
        style.setTitleGravity(Gravity.CENTER);
        style.setScreenBackgroundColor(Color.parseColor("#fff5f5f5"));
        style.setTitleTextSize(20);
        style.setBottomBarBackgroundColor("#00000000");
        // Context.getColor(int) exists from API 23; older releases read the same colour through
        // Resources, and both branches set the same toolbar colour.
        if (Build.VERSION.SDK_INT >= 23) {
            style.setTitleTextColor(getColor(R.color.toolbar_title_color));
            style.setToolbarBackgroundColor(Color.parseColor("#FF8247"));
        } else {
            style.setTitleTextColor(getResources().getColor(R.color.toolbar_title_color));
            style.setToolbarBackgroundColor(Color.parseColor("#FF8247"));
        }
    }
}
