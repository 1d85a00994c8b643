/*
 * An abstract paged list of posts, shown in a RecyclerView inside a SmartRefreshLayout; subclasses
 * supply only the Retrofit call for a given page and user id. A refresh resets page to 1 and
 * replaces the adapter contents, while a load-more increments page and appends. Both go through
 * request, which ends the matching spinner and rolls the page back when a load-more fails. Rows
 * pick an image or video holder by post type, and the shared holder shows author, text and
 * counters and toggles likes with an optimistic update that is reconciled with the server's
 * answer.
 */
package com.lanmelor.app.fragment.tieba;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanmelor.app.R;
import com.lanmelor.app.adapter.ImageAdapter;
import com.lanmelor.app.adapter.recycler.BaseRecyclerAdapter;
import com.lanmelor.app.common.MyApp;
import com.lanmelor.app.utils.ToastUtils;
import com.lanmelor.common.bean.BaseResult;
import com.lanmelor.common.bean.weibo.Letter;
import com.lanmelor.common.net.Network;
import com.lanmelor.common.net.SimpleCallback;
import com.lanmelor.common.ui.widget.MeasureGridView;
import com.lanmelor.common.ui.widget.PortraitView;
import com.lanmelor.common.utils.DateUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 贴子列表
 */

public abstract class TopicListFragment extends Fragment implements OnLoadmoreListener, OnRefreshListener {
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.refresh)
    protected SmartRefreshLayout mRefresh;

    // 布局
    private View mRoot;

    /**
     * The host activity, set in onAttach and used for the package name in detail links.
     */
    private Activity mContext;

    /**
     * The single adapter, created in initView; a refresh replaces its items and a load-more
     * appends to them.
     */
    private BaseRecyclerAdapter<Letter> mAdapter;

    /**
     * Page number of the most recent request, starting at 1. Load-more bumps it before requesting
     * and rolls it back on failure.
     */
    private int page = 1;
    /**
     * User id captured on each request and reused by the like call in the row holders.
     */
    private String mCurrUserId;

    /**
     * Installs an empty argument Bundle so subclasses can read getArguments() without a null
     * check, as the search list does.
     */
    public TopicListFragment() {
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // When the context is not an Activity, this falls back to the fragment's own activity.
        if (context instanceof Activity) {
            mContext = (Activity) context;
        } else {
            mContext = getActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // The layout is inflated on every call, but only the first view is kept. Binding and init
        // run once, and later calls return the same cached root.
        if (mRoot == null) {
            mRoot = view;
            ButterKnife.bind(this, mRoot);
            initView();
            initData();
        }
        return mRoot;
    }

    protected int getLayoutId() {
        return R.layout.fragment_topic_list;
    }

    /**
     * Hook that runs once, after initView; subclasses override it to start loading or to adjust
     * the refresh layout.
     */
    protected void initData() {
    }

    private void initView() {
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new BaseRecyclerAdapter<Letter>() {
            @Override
            protected int getItemViewType(int position, Letter letter) {
                // Types 1 and 2 use the text-and-picture cell, and every other type uses the video
                // cell. The layout id also serves as the view type.
                if (letter.getType() == 1 || letter.getType() == 2) {
                    return R.layout.cell_tie_zi_text_pic;
                } else {
                    return R.layout.cell_tie_zi_text_video;
                }
            }

            @Override
            protected BaseRecyclerAdapter.ViewHolder<Letter> onCreateViewHolder(View root, int viewType) {
                // Any view type other than the picture cell becomes a video holder.
                if (viewType == R.layout.cell_tie_zi_text_pic) {
                    return new ImageViewHolder(root);
                } else {
                    return new VideoViewHolder(root);
                }
            }
        };
        mAdapter.setListener(new BaseRecyclerAdapter.AdapterListenerImpl<Letter>() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.ViewHolder<Letter> holder, Letter letter) {
                if (MyApp.getInstance().isLogin(TopicListFragment.this.getContext())) {
                    String url = "vlx://" + mContext.getPackageName() + "/topic/detail?topicId=" + letter.getDynamicId()
                            +
                            "&topicOwnerId=" + letter.getMember().getUserid() + "&flag=0";
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    startActivity(intent);
                }
            }
        });
        mRecycler.setAdapter(mAdapter);
        // This fragment is the listener for both gestures, which it sends to onRefresh and
        // onLoadmore.
        mRefresh.setOnRefreshListener(this);
        mRefresh.setOnLoadmoreListener(this);
    }

    /**
     * Stops the spinner that matches the kind of request. It is called on every response and every
     * failure, so the layout never stays busy.
     */
    private void clearLoadingState(boolean isRefresh) {
        if (isRefresh) {
            mRefresh.finishRefresh();
        } else {
            mRefresh.finishLoadmore();
        }
    }

    private void request(final boolean isRefresh) {
        // The user id is read fresh for every request, so a login change applies from the next
        // page onward.
        mCurrUserId = MyApp.getInstance().getUserId_2();
        getCall(page, mCurrUserId).enqueue(new SimpleCallback<BaseResult<List<Letter>>>(getActivity()) {
            @Override
            public void onMainFailure(Call<BaseResult<List<Letter>>> call, Throwable e) {
                super.onMainFailure(call, e);
                clearLoadingState(isRefresh);
                // A failed load-more undoes the page++ from onLoadmore. For example, if page 3
                // fails, page returns to 2 and the next load-more asks for 3 again. A refresh
                // already set page to 1, so nothing changes in that case.
                if (!isRefresh && page > 1) {
                    page--;
                }
            }

            @Override
            public void onMainResponse(Call<BaseResult<List<Letter>>> call, Response<BaseResult<List<Letter>>> response)
            {
                super.onMainResponse(call, response);
                BaseResult<List<Letter>> result = response.body();
                clearLoadingState(isRefresh);
                // Only a non-null body with status 1 counts as success.
                if (result != null && result.getStatus() == 1) {
                    List<Letter> data = result.getData();
                    // An empty page on refresh empties the list. An empty page on load-more leaves
                    // both the list and page unchanged, so the next load-more asks for the page
                    // after it.
                    if (data != null && data.size() > 0) {
                        if (isRefresh) {
                            mAdapter.replaceAll(data);
                        } else {
                            mAdapter.add(data);
                        }
                    } else {
                        if (isRefresh && mAdapter.getItemCount() > 0) {
                            mAdapter.clear();
                        }
                    }
                } else if (!isRefresh && page > 1) {
                    page--;
                }
            }
        });
    }

    /**
     * Returns the Retrofit call for one page of posts; subclasses choose the endpoint and the
     * filters.
     */
    protected abstract Call<BaseResult<List<Letter>>> getCall(int page, String userId);

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Always restarts from page 1.
        page = 1;
        request(true);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Increments before the request so that request reads the new page; request undoes the
        // increment on failure.
        page++;
        request(false);
    }

    /**
     * Row holder shared by both cell types. It fills in the author, date, text, area and counters,
     * and handles the like button.
     */
    class BaseViewHolder extends BaseRecyclerAdapter.ViewHolder<Letter> {

        @BindView(R.id.im_portrait)
        PortraitView mPortrait;
        @BindView(R.id.txt_name)
        TextView mNick;
        @BindView(R.id.txt_date)
        TextView mDate;

        @BindView(R.id.txt_title)
        TextView mTitle;

        @BindView(R.id.txt_position)
        TextView mPosition;

        @BindView(R.id.txt_see)
        TextView mSee;

        @BindView(R.id.txt_comment)
        TextView mComment;
        @BindView(R.id.btn_fabulous)
        CheckBox mFabulous;
        @BindView(R.id.line)
        View mLine;

        private BaseViewHolder(View root) {
            super(root);
        }

        @Override
        protected void onBind(Letter letter) {
            // The divider line is hidden on the first row only.
            if (getAdapterPosition() == 0) {
                mLine.setVisibility(View.GONE);
            } else {
                mLine.setVisibility(View.VISIBLE);
            }
            Glide.with(TopicListFragment.this.getContext()).load(letter.getMember().getUserpic()).into(mPortrait);
            mNick.setText(letter.getMember().getUsernick());
            mDate.setText(DateUtil.getFullDate(letter.getCreateTime()));

            // Empty content hides the title. Otherwise the content is parsed as HTML, so its
            // markup shows as styled text.
            if (TextUtils.isEmpty(letter.getContent())) {
                mTitle.setVisibility(View.GONE);
            } else {
                mTitle.setVisibility(View.VISIBLE);
                Spanned data = Html.fromHtml(letter.getContent());
                mTitle.setText(data);
            }
            mPosition.setText(letter.getAreaname());
            mSee.setText(String.valueOf(letter.getAllpageview()));
            mComment.setText(String.valueOf(letter.getCommentCount()));
            // The box is checked when isFavor is 1, and the button text shows the like count.
            mFabulous.setChecked(letter.getIsFavor() == 1);
            mFabulous.setText(String.valueOf(letter.getFavor()));
        }

        @OnClick(R.id.btn_fabulous)
        void onFabulous() {
            if (MyApp.getInstance().isLogin(TopicListFragment.this.getContext())) {
                // CheckBox toggles itself before the click listener runs, so isChecked here is
                // already the new state and isFabulous is the state before the click; true means
                // the user is removing a like. The button stays disabled until the server answers,
                // which blocks repeated taps.
                mFabulous.setEnabled(false);
                final boolean isFabulous = !mFabulous.isChecked();
                // This is an optimistic count. With 10 likes and a like being removed, the button
                // shows 9 at once, while mData keeps 10 until the server replies.
                int favor = mData.getFavor() + (isFabulous ? -1 : 1);
                mFabulous.setText(String.valueOf(favor));
                final String failMessage = isFabulous ? "取消点赞失败" : "点赞失败";

                Network.remote().clickFabulous(mCurrUserId, mData.getDynamicId()).enqueue(new SimpleCallback<BaseResult<Integer>>(TopicListFragment.this.getActivity()) {
                    @Override
                    public void onMainResponse(Call<BaseResult<Integer>> call, Response<BaseResult<Integer>> response) {
                        super.onMainResponse(call, response);
                        // The count is recomputed from mData, not from the optimistic text.
                        int favor = mData.getFavor();
                        BaseResult<Integer> result = response.body();
                        if (result != null && result.getStatus() == 1) {
                            // Data 2 forces the checked state and adds one, and data 1 forces
                            // unchecked and subtracts one, so 10 becomes 11 or 9. Any other data
                            // keeps mData's count.
                            if (Integer.valueOf(2).equals(result.getData())) {
                                if (!mFabulous.isChecked()) {
                                    mFabulous.setChecked(true);
                                }
                                favor++;
                            } else if (Integer.valueOf(1).equals(result.getData())) {
                                if (mFabulous.isChecked()) {
                                    mFabulous.setChecked(false);
                                }
                                favor--;
                            }
                        } else {
                            // A non-success status puts the box back to its pre-click state and
                            // keeps the stored count.
                            mFabulous.setChecked(isFabulous);
                            ToastUtils.show(TopicListFragment.this.getContext(), failMessage);
                        }
                        // Every reply re-enables the button and writes the final count into both
                        // mData and the text.
                        mFabulous.setEnabled(true);
                        mData.setFavor(favor);
                        mFabulous.setText(String.valueOf(favor));
                    }

                    @Override
                    public void onMainFailure(Call<BaseResult<Integer>> call, Throwable e) {
                        super.onMainFailure(call, e);
                        // A network failure restores the pre-click count and state, undoing the
                        // optimistic change.
                        int favor = mData.getFavor();
                        mFabulous.setText(String.valueOf(favor));
                        ToastUtils.show(TopicListFragment.this.getContext(), failMessage);
                        mFabulous.setChecked(isFabulous);
                        mFabulous.setEnabled(true);
                    }
                });
            } else {
                // Not logged in: toggling the box back cancels the automatic toggle from the
                // click.
                boolean isFabulous = !mFabulous.isChecked();
                mFabulous.setChecked(isFabulous);
            }
        }
    }

    /**
     * Video cell: binds the shared fields first, then sets the player's URL and thumbnail.
     */
    class VideoViewHolder extends BaseViewHolder {
        @BindView(R.id.gv_pics)
        JZVideoPlayerStandard mVideo;

        private VideoViewHolder(View root) {
            super(root);
        }

        @Override
        protected void onBind(Letter letter) {
            super.onBind(letter);
            mVideo.setUp(letter.getVideoUrl(), 0, "");
            Glide.with(TopicListFragment.this.getContext()).load(letter.getThumbnail()).into(mVideo.thumbImageView);
        }
    }

    /**
     * Picture cell: shows the post's pictures in a grid, and a tap on any picture opens the same
     * detail link as a tap on the row.
     */
    class ImageViewHolder extends BaseViewHolder implements ImageAdapter.OnImageItemCLickListener {

        @BindView(R.id.gv_pics)
        MeasureGridView mPics;
        ImageAdapter mImageAdapter;

        private ImageViewHolder(View root) {
            super(root);
        }

        @Override
        protected void onBind(Letter letter) {
            super.onBind(letter);
            // A new ImageAdapter is built on every bind, so a recycled holder never keeps the
            // previous post's pictures.
            mImageAdapter = new ImageAdapter(TopicListFragment.this.getContext(), letter.getPictures());
            mImageAdapter.setListener(this);
            mImageAdapter.setLimit(true);
            mPics.setAdapter(mImageAdapter);
        }

        @Override
        public void onImageClick(Letter.PicturesBean picBean) {
            // The tapped picture is not used; only the bound post decides the link, and only a
            // logged-in user is sent to it.
            if (MyApp.getInstance().isLogin(TopicListFragment.this.getContext())) {
                String url = "vlx://" + mContext.getPackageName() + "/topic/detail?topicId=" + mData.getDynamicId() +
                        "&topicOwnerId=" + mData.getMember().getUserid() + "&flag=0";
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                startActivity(intent);
            }
        }
    }
}
