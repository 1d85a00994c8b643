package com.lanmelor.app.topic;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import com.lanmelor.app.R;
import com.lanmelor.app.dialog.CommentDialog;
import com.lanmelor.app.event.PaySuccessEvent;
import com.lanmelor.app.topic.adapter.TopicDetailAdapter;
import com.lanmelor.app.topic.presenter.TopicDetailContract;
import com.lanmelor.app.topic.presenter.TopicDetailPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.lansarix.mvp.base.ui.PresenterActivity;
import org.lansarix.mvp.net.bean.app.TopicDetailWithCommentModel;
import org.lansarix.mvp.net.bean.response.TopicCommentRspModel;

import java.util.List;

/**
 * 话题详情, 由 vlx://包名/topic/detail?topicId=&topicOwnerId=&flag= 打开: 内容、评论、点赞、关注、回复、删除和打赏
 */
public class TopicDetailsActivity extends PresenterActivity<TopicDetailContract.Presenter>
        implements TopicDetailContract.View, CommentDialog.ClickSureListener {

    Toolbar mToolbar;
    RecyclerView mRecycler;
    EditText mReply;
    TextView mReplyWho;
    TextView mTxtReply;

    private int mTopicId;
    private int mOwnerId;
    private int mPage = 1;
    private static final int MENU_DELETE = 1;
    private boolean mMine;
    private boolean mPaid;
    private TopicDetailAdapter mAdapter;

    @Override
    protected boolean initArgs(Bundle bundle) {
        Uri data = getIntent().getData();
        if (data == null || data.getQueryParameter("topicId") == null) {
            return false;
        }
        mTopicId = Integer.parseInt(data.getQueryParameter("topicId"));
        mOwnerId = Integer.parseInt(data.getQueryParameter("topicOwnerId"));
        mMine = "1".equals(data.getQueryParameter("flag"));
        return true;
    }

    /** flag=1 (从我的帖子打开) 时可删除帖子 */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (mMine) {
            menu.add(0, MENU_DELETE, 0, "删除").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_DELETE) {
            mPresenter.deleteTopic(mTopicId);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_topic_details;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        setSupportActionBar(mToolbar);
        setTitle("话题详情");
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new TopicDetailAdapter(this);
        mAdapter.bindToRecyclerView(mRecycler);
        mAdapter.addHeaderView(getLayoutInflater().inflate(R.layout.topic_details_header, mRecycler, false));
        mAdapter.setListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        setPresenter(new TopicDetailPresenter(this));
        EventBus.getDefault().register(this);
        mPresenter.loadPageData(mTopicId, mOwnerId);
    }

    public TopicDetailContract.Presenter getPresenter() {
        return mPresenter;
    }

    void onTextChanged(CharSequence s) {
        mTxtReply.setEnabled(!TextUtils.isEmpty(s));
    }

    /** 发表评论 */
    void onComment() {
        String text = mReply.getText().toString().trim();
        if (!TextUtils.isEmpty(text) && mAdapter.getTopicDetail() != null) {
            mPresenter.replyComment(mAdapter.getTopicDetail(), text);
        }
    }

    void onCommentPicture() {
        showError("暂不支持图片评论");
    }

    @Override
    public void loadTopicDetailWithComments(TopicDetailWithCommentModel model) {
        mAdapter.setHeaderData(model.getModel());
        mAdapter.setNewData(model.getModels());
    }

    @Override
    public void loadTopicComment(List<TopicCommentRspModel> comments, boolean isRefresh) {
        if (isRefresh) {
            mAdapter.setNewData(comments);
        } else {
            mAdapter.addData(comments);
        }
    }

    /** 关注按钮在点击时已切换 */
    @Override
    public void followSuccess() {
    }

    @Override
    public void deleteTopicSuccess() {
        setResult(RESULT_OK, new Intent().putExtra("letterId", mTopicId));
        finish();
    }

    @Override
    public void deleteCommentSuccess() {
        mPresenter.loadComment(mTopicId, mPage = 1);
    }

    @Override
    public void replyCommentSuccess() {
        mReply.setText("");
        mReplyWho.setText("");
        mPresenter.loadComment(mTopicId, mPage = 1);
    }

    @Override
    public void onCreateRewardSuccess(int recordId, String orderNo, String signUrl, double money) {
        Intent intent = new Intent(this, TopicRewardActivity.class);
        intent.putExtra("reward_order_id", recordId);
        intent.putExtra("reward_order_no", orderNo);
        intent.putExtra("reward_order_desc", signUrl);
        intent.putExtra("reward_money", money);
        startActivity(intent);
    }

    @Override
    public void onCreateRewardFailure(int errorCode, double money) {
        showError("打赏失败");
    }

    /** 回复一条评论在它的楼中楼里进行 */
    @Override
    public void onReply(TopicCommentRspModel comment, int position) {
        startActivity(new Intent(this, CommentActivity.class).putExtra("data", comment));
    }

    @Override
    public void onDelete(TopicCommentRspModel comment, int position) {
        mPresenter.deleteComment(comment);
    }

    /** 打赏成功后, 回到详情时刷新评论 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccess(PaySuccessEvent event) {
        mPaid = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPaid) {
            mPaid = false;
            mPresenter.loadComment(mTopicId, mPage = 1);
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
