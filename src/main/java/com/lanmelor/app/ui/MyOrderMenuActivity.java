/*
 * Shows a menu screen whose toolbar back arrow closes it and whose three entries each open an
 * order list: the first two open MyOrderActivity with an int extra "t" of 1 or 2 to pick the list,
 * and the third opens NongJIaYuanOrderActivity with no extra.
 */
package com.lanmelor.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanmelor.app.R;
import com.lanmelor.common.ui.activity.BaseActivity;

public class MyOrderMenuActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order_menu;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // mToolbar is filled by the bind call above, so the listener can only be set after it.
        mToolbar.setNavigationOnClickListener(v -> finish());
    }

    @OnClick(R.id.tv_chu_xing)
    void onChuXing() {
        Intent intent = new Intent(this, MyOrderActivity.class);
        intent.putExtra("t", 1);
        startActivity(intent);
    }

    @OnClick(R.id.tv_yong_che)
    void onYongChe() {
        Intent intent = new Intent(this, MyOrderActivity.class);
        intent.putExtra("t", 2);
        startActivity(intent);
    }

    @OnClick(R.id.tv_nong_jia_yuan)
    void onNongJiaYuan() {
        startActivity(new Intent(this, NongJIaYuanOrderActivity.class));
    }

}
