package com.lanmelor.app.ui;

import android.os.Bundle;
import android.view.View;
import butterknife.ButterKnife;
import com.lanmelor.app.R;
import com.lanmelor.app.common.DecoratorViewPager;
import com.lanmelor.common.ui.activity.BaseActivity;
import com.renlavex.widget.PagerSlidingTabStrip;

/**
 * Known only from its binding: nothing starts it and no endpoint or model tells its data, so it
 * holds the bound views and goes back.
 */
public class HomeScenicActivity extends BaseActivity {

    PagerSlidingTabStrip pagerTabStrip;
    DecoratorViewPager viewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_scenic;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    void onClick(View v) {
        if (v.getId() == R.id.return_lin) {
            finish();
        }
    }
}
