/*
 * Runs activity setup in order: read the intent extras, set the layout, bind views with
 * ButterKnife, set up widgets, then load data.
 */
package org.lansarix.mvp.base.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Activity template: arguments, layout, views, then data.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getExtras is null when the intent has no extras. If initArgs returns false, the activity
        // finishes before any layout is set.
        if (initArgs(getIntent().getExtras())) {
            setContentView(getLayoutId());
            ButterKnife.bind(this);
            initWidget();
            initData();
        } else {
            finish();
        }
    }

    /** 读取参数, 返回false时关闭界面 */
    protected boolean initArgs(Bundle bundle) {
        return true;
    }

    protected abstract int getLayoutId();

    protected void initWidget() {
    }

    protected void initData() {
    }
}
