package com.lanmelor.app.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.lanmelor.app.R;
import com.lanmelor.common.ui.activity.BaseActivity;

/**
 * Known only from its binding: nothing starts it and no endpoint or model tells its data, so it
 * holds the bound views and goes back.
 */
public class SaveTrackActivity extends BaseActivity {

    TextView headTitle;
    TextView rightTxt;
    EditText nameEdt;
    EditText contentEdt;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_save_track;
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
