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
 * Known only from its binding: nothing starts it and no endpoint or model tells its data, so it
 * holds the bound views and goes back.
 */
public class MyProCustomActivity extends BaseActivity {

    TextView headTitle;
    TextView rightTxt;
    ListView listView;
    LinearLayout commonNoDataLayout;
    LinearLayout checkAll;
    LinearLayout isallLin;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_pro_custom;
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
