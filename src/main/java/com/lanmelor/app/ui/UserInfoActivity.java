package com.lanmelor.app.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.lanmelor.app.R;
import com.lanmelor.common.ui.activity.BaseActivity;

/**
 * TODO
 */
public class UserInfoActivity extends BaseActivity {

    TextView headTitle;
    TextView rightTxt;
    ImageView headImg;
    EditText nameTxt;
    TextView sexTxt;
    EditText nameEdt;
    EditText phoneEdt;
    EditText addressEdt;
    EditText numEdt;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    void onClick(View v) {
    }

    void onTextChange(CharSequence s) {
    }
}
