package com.lanmelor.app.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.lanmelor.app.R;
import com.lanmelor.common.ui.activity.BaseActivity;

/**
 * Known only from its binding: nothing starts it and no endpoint or model tells its data, so it
 * holds the bound views and goes back.
 */
public class SaveAfterVideoActivity extends BaseActivity {

    ImageView bgImg;
    TextView nameTxt;
    TextView timeTxt;
    ImageView rightImg;
    TextView headTitle;
    LinearLayout shareLin;
    RelativeLayout rel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_save_after_video;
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
