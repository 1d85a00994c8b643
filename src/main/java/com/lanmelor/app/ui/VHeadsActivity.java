package com.lanmelor.app.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.lanmelor.app.R;
import com.lanmelor.common.ui.activity.BaseActivity;

/**
 * TODO
 */
public class VHeadsActivity extends BaseActivity {

    TextView headTitle;
    ListView listView;
    TextView commonClickRetryTv;
    LinearLayout commonNoDataLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_v_heads;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    void onClick(View v) {
    }
}
