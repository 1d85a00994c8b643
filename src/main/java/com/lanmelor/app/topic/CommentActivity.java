package com.lanmelor.app.topic;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.lanmelor.app.R;
import com.lanmelor.app.topic.adapter.CommentAdapter;
import com.lanmelor.app.topic.presenter.CommentContract;
import com.lanmelor.app.topic.presenter.CommentPresenter;

import org.lansarix.mvp.base.ui.PresenterActivity;
import org.lansarix.mvp.net.bean.response.TopicCommentRspModel;

import java.util.List;

/**
 * 一条评论的回复: "data" 为这条评论; 可回复它或其中的某条回复
 */
public class CommentActivity extends PresenterActivity<CommentContract.Presenter> implements CommentContract.View {

    private TopicCommentRspModel mComment;
    private TopicCommentRspModel mReplyTo;
    private CommentAdapter mAdapter;
    private EditText mReply;

    @Override
    protected boolean initArgs(Bundle bundle) {
        mComment = bundle == null ? null : (TopicCommentRspModel) bundle.getParcelable("data");
        return mComment != null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        setTitle("评论详情");
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CommentAdapter();
        mAdapter.bindToRecyclerView(recycler);
        mAdapter.setChildCommentMoreListener(new CommentAdapter.OnChildCommentMoreListener() {
            @Override
            public void onClickCommentMore(TopicCommentRspModel childComment, int position) {
                mReplyTo = childComment;
            }
        });
        mReply = findViewById(R.id.edit_reply);
        findViewById(R.id.txt_reply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = mReply.getText().toString().trim();
                if (!TextUtils.isEmpty(text)) {
                    mPresenter.replyComment(mComment, mReplyTo, text);
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        setPresenter(new CommentPresenter(this));
        mPresenter.loadComments(mComment.getDiscussId());
    }

    @Override
    public void onLoadSuccess(List<TopicCommentRspModel> comments) {
        mAdapter.setNewData(comments);
    }

    @Override
    public void onDeleteCommentSuccess() {
        mPresenter.loadComments(mComment.getDiscussId());
    }

    @Override
    public void onReplyCommentSuccess() {
        mReply.setText("");
        mReplyTo = null;
        mPresenter.loadComments(mComment.getDiscussId());
    }
}
