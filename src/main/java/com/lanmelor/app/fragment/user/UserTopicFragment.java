/*
 * Shows one user's topic posts in a pull-to-refresh list with paging, opens a post's detail screen
 * on tap, and lets the viewer like or unlike each post. onCreateView inflates and binds the layout
 * only the first time, and initView sets up the adapter and starts an automatic refresh. onRefresh
 * and onLoadmore adjust the shared page counter and call request, whose callback fills the adapter
 * and ends the spinner. Rows of types 1 and 2 use an image-grid holder and all others use a video
 * holder; both build on a base holder that fills the common fields and handles the like button.
 */
package com.lanmelor.app.fragment.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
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

import org.simple.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class UserTopicFragment extends Fragment implements OnRefreshListener, OnLoadmoreListener {
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    /**
     * Cached root view, so the layout and adapter are built only once per fragment instance even
     * if onCreateView runs again.
     */
    private View mRoot;
    private BaseRecyclerAdapter<Letter> mAdapter;
    /**
     * Server page number, starting at 1; onLoadmore increments it before requesting, and failed
     * load-more requests roll it back so the next load-more asks for the same page.
     */
    private int page = 1;
    private Activity mContext;
    /**
     * Id of the user whose posts are listed, read from the "extra" argument; it is -1 when that
     * argument is absent.
     */
    private int userId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating only once keeps the existing list contents and listeners when the fragment's
        // view is requested again.
        if (mRoot == null) {
            mRoot = inflater.inflate(R.layout.fresh_fragment, container, false);
            ButterKnife.bind(this, mRoot);
            initView();
        }
        initData();
        return mRoot;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mContext is used later for the package name in detail links; getActivity() is the
        // fallback when the attached context is not an Activity.
        if (context instanceof Activity) {
            mContext = (Activity) context;
        } else {
            mContext = getActivity();
        }
    }

    private void initData() {
        // getArguments() must return a bundle here, so the fragment has to be created with
        // arguments set.
        userId = getArguments().getInt("extra", -1);
        EventBus.getDefault().register(this);
    }


    private void initView() {
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // The layout id doubles as the view type, so onCreateViewHolder can pick the holder by
        // comparing it against cell_tie_zi_text_pic.
        mAdapter = new BaseRecyclerAdapter<Letter>() {

            @Override
            protected int getItemViewType(int position, Letter data) {
                // Types 1 and 2 get the text-and-picture cell; any other type, for example 3, gets
                // the video cell.
                if (data.getType() == 1 || data.getType() == 2) {
                    return R.layout.cell_tie_zi_text_pic;
                } else {
                    return R.layout.cell_tie_zi_text_video;
                }
            }


            @Override
            protected ViewHolder<Letter> onCreateViewHolder(View root, int viewType) {
                if (viewType == R.layout.cell_tie_zi_text_pic) {
                    return new ImageViewHolder(root);
                }
                return new VideoViewHolder(root);
            }
        };
        mAdapter.setListener(new BaseRecyclerAdapter.AdapterListenerImpl<Letter>() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.ViewHolder<Letter> holder, Letter value) {
                String url = "vlx://" + mContext.getPackageName() + "/topic/detail?topicId=" + value.getDynamicId() + "&topicOwnerId=" + value.getMember().getUserid() + "&flag=0";
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                startActivity(intent);
            }
        });
        mRecycler.setAdapter(mAdapter);
        mRefresh.setOnRefreshListener(this);
        mRefresh.setOnLoadmoreListener(this);
        // autoRefresh shows the refresh header and fires onRefresh, which loads page 1.
        mRefresh.autoRefresh();
    }

    /**
     * Stops whichever spinner started the request. It is called on both the success and failure
     * paths so neither indicator stays visible.
     */
    private void clearLoadingState(boolean isRefresh) {
        if (isRefresh) {
            mRefresh.finishRefresh();
        } else {
            mRefresh.finishLoadmore();
        }
    }


    /**
     * Requests the current page of userId's posts, along with MyApp's getUserId_2 value and the
     * constant 4. isRefresh decides whether results replace or extend the list and which spinner
     * to stop.
     */
    private void request(final boolean isRefresh) {
        Network.remote().getMyWeiBo(page, MyApp.getInstance().getUserId_2(), 4, String.valueOf(userId))
                .enqueue(new SimpleCallback<BaseResult<List<Letter>>>(getActivity()) {
                    @Override
                    public void onMainFailure(Call<BaseResult<List<Letter>>> call, Throwable t) {
                        super.onMainFailure(call, t);
                        clearLoadingState(isRefresh);
                        // A failed load-more undoes the increment from onLoadmore; a failed
                        // refresh leaves page at 1.
                        if (!isRefresh) {
                            --page;
                        }
                    }

                    @Override
                    public void onMainResponse(Call<BaseResult<List<Letter>>> call, Response<BaseResult<List<Letter>>> response) {
                        super.onMainResponse(call, response);
                        BaseResult<List<Letter>> body = response.body();
                        clearLoadingState(isRefresh);
                        if (body != null && body.getStatus() == 1) {
                            List<Letter> data = body.getData();
                            // For example, a refresh returning 10 posts replaces the list and a
                            // load-more returning 10 appends them; an empty load-more page changes
                            // nothing and leaves page advanced.
                            if (data != null && data.size() > 0) {
                                if (isRefresh) {
                                    mAdapter.replaceAll(data);
                                } else {
                                    mAdapter.add(data);
                                }
                            } else if (isRefresh && mAdapter.getItemCount() > 0) {
                                mAdapter.clear();
                            }
                        } else if (!isRefresh) {
                            --page;
                        }
                    }
                });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to the first page before refreshing makes later load-more calls continue from
        // page 2.
        page = 1;
        request(true);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Incremented before the request; the failure paths in request decrement it again.
        ++page;
        request(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this);
    }

    class BaseViewHolder extends BaseRecyclerAdapter.ViewHolder<Letter> {
        @BindView(R.id.line)
        View mLine;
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

        private BaseViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void onBind(final Letter value) {
            // Only the first row hides its divider line, so no line sits above the top of the
            // list.
            if (getAdapterPosition() == 0) {
                mLine.setVisibility(View.GONE);
            } else {
                mLine.setVisibility(View.VISIBLE);
            }
            Glide.with(UserTopicFragment.this.getContext()).load(value.getMember().getUserpic()).into(mPortrait);
            mNick.setText(value.getMember().getUsernick());
            mDate.setText(DateUtil.getFullDate(value.getCreateTime()));
            // Content is parsed as HTML, so tags in it render as formatting rather than appearing
            // as text.
            Spanned topic = Html.fromHtml(value.getContent());
            mTitle.setText(topic);
            mPosition.setText(value.getAreaname());
            mSee.setText(String.valueOf(value.getAllpageview()));
            mComment.setText(String.valueOf(value.getCommentCount()));
            // The box is checked only when isFavor is 1; any other value shows it unchecked.
            mFabulous.setChecked(value.getIsFavor() == 1);
            mFabulous.setText(String.valueOf(value.getFavor()));
        }

        @OnClick(R.id.btn_fabulous)
        void onFabulous() {
            // Disabled until the request finishes, so a second tap cannot start an overlapping
            // request; both callbacks enable it again.
            mFabulous.setEnabled(false);
            // The CheckBox has already toggled by the time the click reaches here, so its state
            // before the tap is the inverse of isChecked().
            final boolean oldValue = !mFabulous.isChecked();
            // Picks the toast text by the direction of the attempted change: the unlike message if
            // the box was checked before the tap, the like message otherwise.
            final String s = oldValue ? "取消点赞失败" : "点赞失败";
            Network.remote().clickFabulous(MyApp.getInstance().getUserId_2(), mData.getDynamicId())
                    .enqueue(new SimpleCallback<BaseResult<Integer>>(UserTopicFragment.this.getActivity()) {
                        @Override
                        public void onMainResponse(Call<BaseResult<Integer>> call, Response<BaseResult<Integer>> response) {
                            super.onMainResponse(call, response);
                            // Starts from the stored count: with favor 7, a result of 2 gives 8, a
                            // result of 1 gives 6, and any other result leaves 7.
                            int favor = mData.getFavor();
                            BaseResult<Integer> body = response.body();
                            if (body != null && body.getStatus() == 1) {
                                // The result states which state now holds, 2 for liked and 1 for
                                // not liked, and the box is forced to match it.
                                if (body.getData() == 2) {
                                    if (!mFabulous.isChecked()) {
                                        mFabulous.setChecked(true);
                                    }
                                    ++favor;
                                    Log.d("TAG", "==点赞成功==");
                                } else if (body.getData() == 1) {
                                    if (mFabulous.isChecked()) {
                                        mFabulous.setChecked(false);
                                    }
                                    Log.d("TAG", "==取消点赞成功==");
                                    --favor;
                                }
                            } else {
                                // On a failed status the box returns to its state before the tap
                                // and the count stays as it was.
                                mFabulous.setChecked(oldValue);
                                ToastUtils.show(UserTopicFragment.this.getContext(), s);
                            }
                            mFabulous.setEnabled(true);
                            // Writes the count back into the Letter so a later onBind of this row
                            // shows the new value.
                            mData.setFavor(favor);
                            mFabulous.setText(String.valueOf(favor));
                        }

                        @Override
                        public void onMainFailure(Call<BaseResult<Integer>> call, Throwable t) {
                            super.onMainFailure(call, t);
                            // On a network failure the stored count is shown again and the box is
                            // restored, undoing the toggle from the tap.
                            int favor = mData.getFavor();
                            mFabulous.setText(String.valueOf(favor));
                            ToastUtils.show(UserTopicFragment.this.getContext(), s);
                            mFabulous.setChecked(oldValue);
                            mFabulous.setEnabled(true);
                        }
                    });
        }
    }

    class ImageViewHolder extends BaseViewHolder implements ImageAdapter.OnImageItemCLickListener {
        @BindView(R.id.gv_pics)
        MeasureGridView mPics;
        ImageAdapter mImageAdapter;

        private ImageViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void onBind(Letter value) {
            super.onBind(value);
            // A new ImageAdapter is built on each bind because the same holder is reused for
            // different posts.
            mImageAdapter = new ImageAdapter(UserTopicFragment.this.getContext(), value.getPictures());
            mImageAdapter.setListener(this);
            mImageAdapter.setLimit(true);
            mPics.setAdapter(mImageAdapter);
        }

        @Override
        public void onImageClick(Letter.PicturesBean item) {
            // Any picture tap opens the whole post's detail screen with the same link as a row
            // tap; the tapped item itself is not used.
            String url = "vlx://" + mContext.getPackageName() + "/topic/detail?topicId=" + mData.getDynamicId() + "&topicOwnerId=" + mData.getMember().getUserid() + "&flag=0";
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            startActivity(intent);
        }
    }

    class VideoViewHolder extends BaseViewHolder {
        @BindView(R.id.gv_pics)
        JZVideoPlayerStandard mVideo;

        private VideoViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void onBind(Letter value) {
            super.onBind(value);
            // The player is bound from the gv_pics id in the video cell layout and is set up with
            // an empty title.
            mVideo.setUp(value.getVideoUrl(), JZVideoPlayerStandard.SCREEN_WINDOW_NORMAL, "");
            // The thumbnail is loaded into the player's own thumbImageView.
            Glide.with(UserTopicFragment.this.getContext()).load(value.getThumbnail()).into(mVideo.thumbImageView);
        }
    }

}
