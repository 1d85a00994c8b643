/*
 * Lists comments that others left on the user's posts, one text row each, and opens the
 * commenter's personal page on tap. The automatic refresh at creation and pull-to-refresh both
 * call request, which fetches comment reminders for the user id. request replaces the adapter data
 * only on status 1, and both success and failure stop the refresh animation.
 */
package com.lanmelor.app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanmelor.app.R;
import com.lanmelor.app.adapter.TextRowAdapter;
import com.lanmelor.app.common.MyApp;
import com.lanmelor.common.bean.BaseResult;
import com.lanmelor.common.bean.weibo.CommentInfo;
import com.lanmelor.common.net.Network;
import com.lanmelor.common.net.SimpleCallback;
import com.lanmelor.common.ui.activity.BaseActivity;
import com.lanmelor.common.utils.DateUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 我收到的评论: 谁在什么时候评论了我的帖子; 点击进入他的主页
 */
public class ForumPublishMyCommentActivity extends BaseActivity {

    public static void show(Context context) {
        context.startActivity(new Intent(context, ForumPublishMyCommentActivity.class));
    }

    RecyclerView mRecycler;
    TextView mTitle;
    SmartRefreshLayout mRefresh;

    private final TextRowAdapter<CommentInfo> mAdapter = new TextRowAdapter<CommentInfo>() {
        @Override
        protected CharSequence getText(CommentInfo item) {
            // Each row reads nickname, colon, content, two spaces and the full date: nickname A
            // with content 好 gives "A: 好  " followed by the formatted time.
            return item.getMember().getUsernick() + ": " + item.getContent() + "  " + DateUtil.getFullDate(item.getCreateTime());
        }

        @Override
        protected void onItemClick(CommentInfo item, int position) {
            // The tap opens the page of the member who wrote the comment, not the owner of the
            // post.
            PersonalActivity.show(ForumPublishMyCommentActivity.this, item.getMember().getUserid());
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forum_publish_my_comment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mTitle.setText("评论");
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(mAdapter);
        mRefresh.setOnRefreshListener(refreshLayout -> request());
        // autoRefresh fires the listener set above, so the first load needs no separate request
        // call.
        mRefresh.autoRefresh();
    }

    /** 接口的 type 1: 评论提醒 */
    private void request() {
        Network.remote().getCommentInfo(MyApp.getInstance().getUserId_2(), 1, 1).enqueue(new SimpleCallback<BaseResult<List<CommentInfo>>>(this) {
            @Override
            public void onMainResponse(Call<BaseResult<List<CommentInfo>>> call, Response<BaseResult<List<CommentInfo>>> response) {
                super.onMainResponse(call, response);
                // The animation stops before the body is checked, so it also ends when the status
                // is not 1, in which case the old rows stay.
                mRefresh.finishRefresh();
                if (response.body() != null && response.body().getStatus() == 1) {
                    mAdapter.setData(response.body().getData());
                }
            }

            @Override
            public void onMainFailure(Call<BaseResult<List<CommentInfo>>> call, Throwable t) {
                super.onMainFailure(call, t);
                mRefresh.finishRefresh();
            }
        });
    }

    void onClickBack() {
        finish();
    }
}
