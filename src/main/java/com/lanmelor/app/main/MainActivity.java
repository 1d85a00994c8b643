/*
 * Hosts the four main tabs as fragments in one container and switches between them by hiding and
 * showing rather than replacing, so each tab keeps its state. During setup it also starts a
 * location lookup; the city it finds is stored app-wide and broadcast as a CityEvent. Results for
 * request code 999 are forwarded to the home fragment.
 */
package com.lanmelor.app.main;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.widget.RadioGroup;

import com.lanmelor.app.R;
import com.lanmelor.app.commodity.info.CommodityMainFragment;
import com.lanmelor.app.common.MyApp;
import com.lanmelor.app.event.CityEvent;
import com.lanmelor.app.fragment.TieBaFragment;
import com.lanmelor.app.main.fragment.HomePageFragment;
import com.lanmelor.app.main.fragment.MineFragment;
import com.lanmelor.app.utils.GDLocationUtil;

import org.greenrobot.eventbus.EventBus;
import org.lansarix.mvp.base.ui.BaseActivity;

/**
 * 主页: 底部标签切换首页等页面
 */
public class MainActivity extends BaseActivity {

    private final Fragment mHome = new HomePageFragment();
    private final Fragment mForum = new TieBaFragment();
    private final Fragment mShop = new CommodityMainFragment();
    private final Fragment mMine = new MineFragment();
    /**
     * The tags follow the same order as the fragments added below, and initWidget looks up
     * leftover fragments by these tags.
     */
    private static final String[] TAGS = {"main_home", "main_forum", "main_shop", "main_mine"};

    @Override
    protected int getLayoutId() {
        return R.layout.main_activity;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Fragments already in the manager under these tags, for example after the activity is
        // recreated, are removed first so the fresh instances are not stacked on top of them.
        for (String tag : TAGS) {
            Fragment old = getSupportFragmentManager().findFragmentByTag(tag);
            if (old != null) {
                ft.remove(old);
            }
        }
        ft.add(R.id.main_container, mHome, TAGS[0])
                .add(R.id.main_container, mForum, TAGS[1])
                .add(R.id.main_container, mShop, TAGS[2])
                .add(R.id.main_container, mMine, TAGS[3]).hide(mForum).hide(mShop).hide(mMine).commit();
        ((RadioGroup) findViewById(R.id.rg_main_tab)).setOnCheckedChangeListener((group, checkedId) -> {
            // Any checked id other than the mine, shop or forum button falls back to the home tab.
            Fragment show = checkedId == R.id.rb_main_mine ? mMine : checkedId == R.id.rb_main_shop ? mShop
                    : checkedId == R.id.rb_main_forum ? mForum : mHome;
            getSupportFragmentManager().beginTransaction().hide(mHome).hide(mForum).hide(mShop).hide(mMine).show(show).commit();
        });
        // 定位到的城市交给首页
        final GDLocationUtil location = new GDLocationUtil(this);
        location.setLocationListener(fix -> {
            // Stopping on the first fix makes the lookup a one-time request.
            location.stopLocation();
            // A fix without a city is ignored, and nothing is stored or posted.
            if (!TextUtils.isEmpty(fix.getCity())) {
                MyApp.getInstance().setLocation(fix.getCity(), String.valueOf(fix.getLatitude()), String.valueOf(fix.getLongitude()));
                EventBus.getDefault().post(new CityEvent(fix.getCity()));
            }
        });
        location.startLocation();
    }

    /** 首页选择城市的结果(请求码999)由 Activity 发起, 交给首页处理 */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 999) {
            mHome.onActivityResult(requestCode, resultCode, data);
        }
    }
}
