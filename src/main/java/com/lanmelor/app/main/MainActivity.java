package com.lanmelor.app.main;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.lanmelor.app.R;
import com.lanmelor.app.main.fragment.HomePageFragment;

import org.lansarix.mvp.base.ui.BaseActivity;

/**
 * 主页: 底部标签切换首页等页面
 */
public class MainActivity extends BaseActivity {

    private final Fragment mHome = new HomePageFragment();

    @Override
    protected int getLayoutId() {
        return R.layout.main_activity;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        getSupportFragmentManager().beginTransaction().replace(R.id.main_container, mHome).commit();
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
