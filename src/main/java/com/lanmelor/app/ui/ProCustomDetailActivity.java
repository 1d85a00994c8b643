package com.lanmelor.app.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.lanmelor.app.R;
import com.lanmelor.common.ui.activity.BaseActivity;

/**
 * Known only from its binding: nothing starts it and no endpoint or model tells its data, so it
 * holds the bound views and goes back.
 */
public class ProCustomDetailActivity extends BaseActivity {

    TextView headTitle;
    TextView startTxt;
    TextView endTxt;
    TextView dateTxt;
    TextView dayTxt;
    TextView peopleTxt;
    TextView nameTxt;
    TextView phoneTxt;
    TextView emailTxt;
    TextView contentTxt;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pro_custom_detail;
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
