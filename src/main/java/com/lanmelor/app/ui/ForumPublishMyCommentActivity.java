package com.lanmelor.app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.lanmelor.app.R;
import com.lanmelor.common.ui.activity.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * TODO
 */
public class ForumPublishMyCommentActivity extends BaseActivity {

    public static void show(Context context) {
        context.startActivity(new Intent(context, ForumPublishMyCommentActivity.class));
    }

    RecyclerView mRecycler;
    TextView mTitle;
    SmartRefreshLayout mRefresh;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forum_publish_my_comment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    void onClickBack() {
    }
}
