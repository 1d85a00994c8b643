/*
 * Lists the current user's own posts in a paged, pull-to-refresh list, with picture rows, video
 * rows and a like toggle per row; tapping a row opens a post detail screen. Refresh and load-more
 * both go through request, which shares the page counter with them, sets the userId field that
 * like requests later reuse, and merges each reply into the adapter. Detail screens are opened for
 * result with request code 99, and a returned "letterId" removes that post locally and may trigger
 * another page load. Any Intent posted to EventBus while the activity is registered triggers a
 * refresh, and video playback is released on pause.
 */
package com.lanmelor.app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;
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
import com.lanmelor.common.net.RemoteService;
import com.lanmelor.common.net.SimpleCallback;
import com.lanmelor.common.ui.activity.BaseActivity;
import com.lanmelor.common.ui.widget.MeasureGridView;
import com.lanmelor.common.ui.widget.PortraitView;
import com.lanmelor.common.utils.DateUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 我的帖子
 */

public class MyTopicActivity extends BaseActivity implements OnRefreshListener, OnLoadmoreListener, View.OnClickListener {

    private BaseRecyclerAdapter<Letter> mAdapter;
    /**
     * This is the 1-based page index for the next request; onRefresh resets it to 1, and
     * onLoadmore advances it before requesting.
     */
    private int page = 1;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_topic;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
        // Guarded because registering an already registered subscriber makes EventBus throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void initView() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The activity itself is the navigation listener, and its onClick simply finishes.
        mToolbar.setNavigationOnClickListener(this);
        setTitle(" ");
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        // View types are the layout ids themselves. Type 1 or 2 gets the picture layout, and every
        // other type, say 3, gets the video layout. onCreateViewHolder then maps the picture
        // layout to ImageViewHolder and anything else to VideoViewHolder.
        mAdapter = new BaseRecyclerAdapter<Letter>() {
            @Override
            protected int getItemViewType(int position, Letter letter) {
                if (letter.getType() == 1 || letter.getType() == 2) {
                    return R.layout.cell_tie_zi_text_pic;
                }
                return R.layout.cell_tie_zi_text_video;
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
            public void onItemClick(BaseRecyclerAdapter.ViewHolder<Letter> holder, Letter letter) {
                // 帖子详情
                String uri = "vlx://" + getPackageName() + "/topic/detail?" + "topicId=" + letter.getDynamicId() + "&topicOwnerId=" + letter.getMember().getUserid() + "&flag=1";
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(uri));
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                // Request code 99 is the one onActivityResult checks before removing a post that
                // the detail screen reports back.
                startActivityForResult(intent, 99);
            }
        });
        mRecycler.setAdapter(mAdapter);
        mRefresh.setOnRefreshListener(this);
        mRefresh.setOnLoadmoreListener(this);
        mRefresh.autoRefresh();
    }

    /**
     * Stops whichever indicator the finished request started: the refresh header for refreshes, or
     * the load-more footer otherwise.
     */
    private void clearLoadingState(boolean isRefresh) {
        if (isRefresh) {
            mRefresh.finishRefresh();
        } else {
            mRefresh.finishLoadmore();
        }
    }

    /**
     * Set on every request and read by onFabulous, so like requests use the id fetched by the
     * latest list request.
     */
    private String userId;

    //请求数据
    private void request(boolean isRefresh) {
        RemoteService service = Network.remote();
        userId = MyApp.getInstance().getUserId_2();
        // isRefresh is captured by the callback, so each reply is applied the way its own request
        // was made.
        service.getMyWeiBo(page, userId, 4, userId).enqueue(new SimpleCallback<BaseResult<List<Letter>>>(this) {
            @Override
            public void onMainResponse(Call<BaseResult<List<Letter>>> call, Response<BaseResult<List<Letter>>> response) {
                super.onMainResponse(call, response);
                BaseResult<List<Letter>> body = response.body();
                clearLoadingState(isRefresh);
                // A missing body or a status other than 1 counts as failure. A load-more gives its
                // page back; for example, page 3 drops to 2, so the next load-more asks for page 3
                // again.
                if (body == null || body.getStatus() != 1) {
                    if (!isRefresh) page--;
                    return;
                }
                List<Letter> data = body.getData();
                // A non-empty page replaces the list on refresh and appends on load-more. An empty
                // refresh clears any rows still shown, while an empty load-more changes nothing.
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
            }

            @Override
            public void onMainFailure(Call<BaseResult<List<Letter>>> call, Throwable t) {
                super.onMainFailure(call, t);
                clearLoadingState(isRefresh);
                // Same rollback as a failed status, so a network error does not skip a page.
                if (!isRefresh) page--;
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page = 1;
        request(true);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        page++;
        request(false);
    }

    @Override
    public void onBackPressed() {
        // When the video player handles the back press itself, the activity stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onClick(View view) {
        finish();
    }

    /**
     * Row for picture posts. Each bind builds a new ImageAdapter over the post's pictures, and
     * tapping any picture opens the same detail screen as tapping the row.
     */
    class ImageViewHolder extends BaseViewHolder implements ImageAdapter.OnImageItemCLickListener {

        ImageAdapter mImageAdapter;

        @BindView(R.id.gv_pics)
        MeasureGridView mPics;

        private ImageViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void onBind(Letter letter) {
            super.onBind(letter);
            mImageAdapter = new ImageAdapter(getApplicationContext(), letter.getPictures());
            mImageAdapter.setListener(this);
            mImageAdapter.setLimit(true);
            mPics.setAdapter(mImageAdapter);
        }

        @Override
        public void onImageClick(Letter.PicturesBean pictureBean) {
            String uri = "vlx://" + getPackageName() + "/topic/detail?" + "topicId=" + mData.getDynamicId() + "&topicOwnerId=" + mData.getMember().getUserid() + "&flag=1";
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(uri));
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            startActivityForResult(intent, 99);
        }
    }

    /**
     * Shared part of both row types: it binds the author, date, HTML content, place, view and
     * comment counts and the like box, and sends like toggles to the server.
     */
    class BaseViewHolder extends BaseRecyclerAdapter.ViewHolder<Letter> {
        @BindView(R.id.line)
        View mLine;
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
        @BindView(R.id.im_portrait)
        PortraitView mPortrait;

        private BaseViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void onBind(Letter letter) {
            // The divider above a row is hidden only for the first row.
            if (getAdapterPosition() == 0) {
                mLine.setVisibility(View.GONE);
            } else {
                mLine.setVisibility(View.VISIBLE);
            }
            Glide.with(getApplicationContext()).load(letter.getMember().getUserpic()).into(mPortrait);
            mNick.setText(letter.getMember().getUsernick());
            mDate.setText(DateUtil.getFullDate(letter.getCreateTime()));
            // Content is parsed as HTML, so markup in the post shows formatted rather than as
            // tags.
            Spanned spanned = Html.fromHtml(letter.getContent());
            mTitle.setText(spanned);
            mPosition.setText(letter.getAreaname());
            mSee.setText(String.valueOf(letter.getAllpageview()));
            mComment.setText(String.valueOf(letter.getCommentCount()));
            // An isFavor of 1 checks the box; any other value clears it.
            mFabulous.setChecked(letter.getIsFavor() == 1 ? true : false);
            mFabulous.setText(String.valueOf(letter.getFavor()));
        }

        @OnClick(R.id.btn_fabulous)
        void onFabulous() {
            // The box stays disabled until either callback re-enables it, so repeat taps cannot
            // start another request while one is pending.
            mFabulous.setEnabled(false);
            // By the time this runs, the click has already toggled the box, so target holds the
            // state before the tap. The box returns to that state on failure, and target also
            // picks the failure message.
            final boolean target = !mFabulous.isChecked();
            final String msg = target ? "取消点赞失败" : "点赞失败";
            Network.remote().clickFabulous(userId, mData.getDynamicId())
                    .enqueue(new SimpleCallback<BaseResult<Integer>>(MyTopicActivity.this) {
                        @Override
                        public void onMainResponse(Call<BaseResult<Integer>> call, Response<BaseResult<Integer>> response) {
                            super.onMainResponse(call, response);
                            int count = mData.getFavor();
                            BaseResult<Integer> body = response.body();
                            if (body != null && body.getStatus() == 1 && body.getData() != null) {
                                // Reply data 2 checks the box and adds one, and data 1 unchecks it
                                // and subtracts one, e.g. 7 likes become 8 or 6. Any other value
                                // keeps the count and box as they are.
                                if (body.getData() == 2) {
                                    if (!mFabulous.isChecked()) {
                                        mFabulous.setChecked(true);
                                    }
                                    count += 1;
                                    Log.d("TAG", "==点赞成功==");
                                } else if (body.getData() == 1) {
                                    if (mFabulous.isChecked()) {
                                        mFabulous.setChecked(false);
                                    }
                                    Log.d("TAG", "==取消点赞成功==");
                                    count -= 1;
                                }
                            } else {
                                // A failed status restores the pre-tap state and shows the
                                // matching message.
                                mFabulous.setChecked(target);
                                ToastUtils.show(getApplicationContext(), msg);
                            }
                            mFabulous.setEnabled(true);
                            // The new count is stored on the item as well, so a rebind of this row
                            // shows it.
                            mData.setFavor(count);
                            mFabulous.setText(String.valueOf(count));
                        }

                        @Override
                        public void onMainFailure(Call<BaseResult<Integer>> call, Throwable t) {
                            super.onMainFailure(call, t);
                            // Failure keeps the stored count and restores the pre-tap check state.
                            int count = mData.getFavor();
                            mFabulous.setText(String.valueOf(count));
                            ToastUtils.show(getApplicationContext(), msg);
                            mFabulous.setChecked(target);
                            mFabulous.setEnabled(true);
                        }
                    });
        }
    }

    /**
     * Row for video posts, used for every post type other than 1 and 2.
     */
    class VideoViewHolder extends BaseViewHolder {
        @BindView(R.id.gv_pics)
        JZVideoPlayerStandard mVideo;

        private VideoViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void onBind(Letter letter) {
            super.onBind(letter);
            // The player is set up with the post's video url in normal window mode and an empty
            // title, and its thumbnail image is loaded separately.
            mVideo.setUp(letter.getVideoUrl()
                    , JZVideoPlayer.SCREEN_WINDOW_NORMAL, "");
            Glide.with(getApplicationContext()).load(letter.getThumbnail()).into(mVideo.thumbImageView);
        }
    }

    public static void show(Context context) {
        context.startActivity(new Intent(context, MyTopicActivity.class));
    }

    /**
     * Receives any Intent posted to the default EventBus on the main thread and reloads from page
     * 1; the Intent itself is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshList(Intent intent) {
        // onRefresh does not use its layout argument, so null is passed.
        onRefresh(null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the detail request (code 99) is handled, and a missing letterId
        // extra reads as -1 and is ignored.
        if (resultCode == RESULT_OK && requestCode == 99) {
            int letterId = data.getIntExtra("letterId", -1);
            if (letterId == -1) return;
            onRemoveChange(letterId);
        }
    }

    /**
     * Removes the first post whose dynamic id matches from the adapter's own list and animates
     * just that row out; if no post matches, nothing is removed.
     */
    private void onRemoveChange(int letterId) {
        List<Letter> letters = mAdapter.getItems();
        int position = -1;
        for (int i = 0, size = letters.size(); i < size; i++) {
            Letter letter = letters.get(i);
            if (letter.getDynamicId() == letterId) {
                letters.remove(i);
                position = i;
                break;
            }
        }
        if (position >= 0) {
            mAdapter.notifyItemRemoved(position);
        }
        // One second later, if fewer than 5 posts remain, the next page is loaded to fill the
        // list; for example, removing one of 5 leaves 4 and triggers a load-more.
        mRecycler.postDelayed(() -> {
            if (mAdapter.getItems().size() < 5) {
                onLoadmore(null);
            }
        }, 1000);
    }

    @Override
    protected void onDestroy() {
        // Unregistering here pairs with the onCreate registration, so the bus drops its reference
        // to this activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
