/*
 * Shows the signed-in user's follow reminders as a paged list with pull-to-refresh and load-more.
 * onCreate binds the views, then initView sets up the adapter and starts an automatic refresh. The
 * refresh layout calls onRefresh or onLoadmore, which set the shared page counter and call
 * request. request fetches one page over the network, ends the matching loading indicator in its
 * callback, and either replaces or appends adapter rows. Tapping a row opens the profile of the
 * member in that item.
 */
package com.lanmelor.app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanmelor.app.R;
import com.lanmelor.app.adapter.recycler.BaseRecyclerAdapter;
import com.lanmelor.app.common.MyApp;
import com.lanmelor.common.bean.BaseResult;
import com.lanmelor.common.bean.weibo.CommentInfo;
import com.lanmelor.common.net.Network;
import com.lanmelor.common.net.SimpleCallback;
import com.lanmelor.common.ui.activity.BaseActivity;
import com.lanmelor.common.ui.widget.PortraitView;
import com.lanmelor.common.utils.DateUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 我的关注提醒
 */
public class ForumPublishMyReminderActivity extends BaseActivity implements OnRefreshListener, OnLoadmoreListener {
    /**
     * Page sent with the next request: reset to 1 on refresh, raised before each load-more, and
     * lowered again when that load-more fails so a retry asks for the same page.
     */
    private int page = 1;
    /**
     * Kept so the row click listener and the view holder can reach the activity for navigation and
     * image loading.
     */
    private Context context;

    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.head_title)
    TextView mTitle;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;

    BaseRecyclerAdapter<CommentInfo> mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.act_forum_publish_my_reminder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen before initView, which uses mTitle, mRecycler and mRefresh.
        ButterKnife.bind(this);
        context = this;
        initView();
    }

    private void initView() {
        mTitle.setText("关注提醒");
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Every row reports the same item layout id as its view type, and each holder is a
        // ReminderViewHolder built on the root view handed in.
        mAdapter = new BaseRecyclerAdapter<CommentInfo>() {
            @Override
            protected ViewHolder<CommentInfo> onCreateViewHolder(View root, int viewType) {
                return new ReminderViewHolder(root);
            }

            @Override
            protected int getItemViewType(int position, CommentInfo bean) {
                return R.layout.act_my_reminder_item;
            }
        };
        mAdapter.setListener(new BaseRecyclerAdapter.AdapterListenerImpl<CommentInfo>() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.ViewHolder<CommentInfo> holder, CommentInfo commentInfo) {
                super.onItemClick(holder, commentInfo);
                // Opens the profile of the member carried by the tapped item, using that member's
                // user id.
                PersonalActivity.show(context, commentInfo.getMember().getUserid());
            }
        });
        mRecycler.setAdapter(mAdapter);
        mRefresh.setOnRefreshListener(this);
        mRefresh.setOnLoadmoreListener(this);
        // Triggers the first load: the refresh layout calls onRefresh, which resets page and
        // requests page 1.
        mRefresh.autoRefresh();
    }

    class ReminderViewHolder extends BaseRecyclerAdapter.ViewHolder<CommentInfo> {
        @BindView(R.id.im_portrait)
        PortraitView mPortrait;
        @BindView(R.id.txt_nick)
        TextView mNick;
        @BindView(R.id.txt_content)
        TextView mContent;
        @BindView(R.id.txt_date)
        TextView mDate;

        private ReminderViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void onBind(CommentInfo commentInfo) {
            // Avatar, nickname and date come from the item's member and creation time; the content
            // line is the same fixed text for every row.
            Glide.with(context).load(commentInfo.getMember().getUserpic()).into(mPortrait);
            mNick.setText(commentInfo.getMember().getUsernick());
            mDate.setText(DateUtil.getFullDate(commentInfo.getCreateTime()));
            mContent.setText("Hi!我已经关注您了！成为您的粉丝，快和我一起v旅行吧！");
        }
    }

    /**
     * Stops only the indicator that matches the kind of request, so a finished refresh does not
     * end a load-more and the reverse.
     */
    private void clearLoadingState(boolean isRefresh) {
        if (isRefresh) {
            mRefresh.finishRefresh();
        } else {
            mRefresh.finishLoadmore();
        }
    }

    private void request(final boolean isRefresh) {
        // page is read when the call is built, so a later change to page does not alter a request
        // already in flight.
        Network.remote().getCommentInfo(MyApp.getInstance().getUserId_2(), page, -1).enqueue(new SimpleCallback<BaseResult<List<CommentInfo>>>(this) {
            @Override
            public void onMainFailure(Call<BaseResult<List<CommentInfo>>> call, Throwable t) {
                super.onMainFailure(call, t);
                clearLoadingState(isRefresh);
                // Undoes the increment made in onLoadmore; a failed refresh leaves page at 1.
                if (!isRefresh)
                    page--;
            }

            @Override
            public void onMainResponse(Call<BaseResult<List<CommentInfo>>> call, Response<BaseResult<List<CommentInfo>>> response) {
                super.onMainResponse(call, response);
                BaseResult<List<CommentInfo>> result = response.body();
                // The indicator is stopped before the body is checked, so it also ends when the
                // body is null or the status is not 1.
                clearLoadingState(isRefresh);
                if (result == null)
                    return;
                if (result.getStatus() == 1) {
                    List<CommentInfo> data = result.getData();
                    // An empty page on refresh empties the list; an empty load-more page leaves
                    // the existing rows untouched.
                    if (data == null || data.size() == 0) {
                        if (isRefresh && mAdapter.getItemCount() > 0)
                            mAdapter.clear();
                    } else {
                        // Example: a refresh returning 10 items shows exactly those 10, and a
                        // following load-more for page 2 returning 5 items gives 15 rows.
                        if (isRefresh)
                            mAdapter.replaceAll(data);
                        else
                            mAdapter.add(data);
                    }
                }
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reset before request builds the call, so a refresh always fetches the first page.
        page = 1;
        request(true);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Raised before request reads it; after a refresh at page 1, the first load-more asks for
        // page 2.
        page++;
        request(false);
    }

    @OnClick(R.id.return_lin)
    void onClickBack() {
        finish();
    }

    /**
     * Needs no extras, because request reads the user id from the app instance each time it runs.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, ForumPublishMyReminderActivity.class);
        context.startActivity(intent);
    }
}
