package com.lanmelor.app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.lanmelor.app.R;
import com.lanmelor.common.ui.activity.BaseActivity;

/**
 * TODO
 */
public class ForumPublishActivity extends BaseActivity {

    public static void show(Context context) {
        context.startActivity(new Intent(context, ForumPublishActivity.class));
    }

    TextView mTitle;
    GridView gridView;
    EditText editText;
    TextView mLocalText;
    LinearLayout topRelay;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forum_publish;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    void onClick(View v) {
    }
}
