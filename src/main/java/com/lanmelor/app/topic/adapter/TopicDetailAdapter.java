/*
 * Fills a topic detail screen: a header view for the topic itself followed by a list of its
 * comments. The header's widgets are bound into this adapter's own fields when `addHeaderView`
 * runs, so that call must come before `setHeaderData` and before any header tap. `setHeaderData`
 * stores the topic in `mTopicDetail`, which the header click handlers then read and change. Each
 * comment row is a `CommentViewHolder` filled in `convert`, where taps on the portrait, the
 * sub-comment block and reply open other screens or a reply dialog. Follow and like taps flip
 * local state and send the request through the activity's presenter.
 */
package com.lanmelor.app.topic.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayerStandard;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alrano.photopicker.intent.PhotoPreviewIntent;
import com.lanmelor.app.R;
import com.lanmelor.app.common.MyApp;
import com.lanmelor.app.dialog.CommentDialog;
import com.lanmelor.app.topic.CommentActivity;
import com.lanmelor.app.topic.TopicDetailsActivity;
import com.lanmelor.app.topic.popup.RewardPopup;
import com.lanmelor.app.ui.PersonalActivity;
import com.lanmelor.common.ui.widget.PortraitView;
import com.lanmelor.common.utils.DateUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.lansarix.mvp.constant.Account;
import org.lansarix.mvp.net.bean.response.PictureRspModel;
import org.lansarix.mvp.net.bean.response.TopicCommentRspModel;
import org.lansarix.mvp.net.bean.response.TopicDetailRspModel;
import org.lansarix.mvp.util.gson.GlideApp;

/**
 * ================================================
 * 帖子详情adapter
 * ================================================
 */

public class TopicDetailAdapter extends BaseQuickAdapter<TopicCommentRspModel, TopicDetailAdapter.CommentViewHolder> {
    /**
     * The header fields below are bound by `addHeaderView` and stay null until then.
     */
    @BindView(R.id.im_portrait)
    PortraitView mPortrait;

    @BindView(R.id.txt_date)
    TextView mDate;

    @BindView(R.id.txt_name)
    TextView mName;

    @BindView(R.id.txt_content)
    TextView mContent;

    @BindView(R.id.txt_follow)
    TextView mFollow;

    @BindView(R.id.btn_next)
    Button mReward;

    @Nullable
    @BindView(R.id.im_position)
    TextView mPosition;

    @BindView(R.id.btn_likes)
    Button mLikes;

    @BindView(R.id.ll_container)
    LinearLayout mImages;
    /**
     * Null until `setHeaderData` runs, and every header click handler reads it.
     */
    private TopicDetailRspModel mTopicDetail;
    private TopicDetailsActivity mActivity;
    /**
     * Grows as `setHeaderData` adds one path per topic picture, and is handed whole to the photo
     * preview so it can page through all images.
     */
    private ArrayList<String> mImagePaths = new ArrayList<>();
    /**
     * Handed to every reply dialog that `convert` opens; it stays null until `setListener` is
     * called.
     */
    private CommentDialog.ClickSureListener mReplyListener;

    public TopicDetailRspModel getTopicDetail() {
        return mTopicDetail;
    }

    public void setListener(CommentDialog.ClickSureListener listener) {
        mReplyListener = listener;
    }

    public TopicDetailAdapter(TopicDetailsActivity activity) {
        // Every comment row inflates `topic_details_comment_item`.
        super(R.layout.topic_details_comment_item);
        mActivity = activity;
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void convert(CommentViewHolder helper, TopicCommentRspModel item) {
        // Visibility is set in both branches because rows are recycled, and a view hidden for an
        // empty comment would otherwise stay hidden for the next item bound to it.
        if (TextUtils.isEmpty(item.getContent())) {
            helper.mContent.setVisibility(View.GONE);
        } else {
            helper.mContent.setVisibility(View.VISIBLE);
        }
        GlideApp.with(mContext).load(item.getMember().getUserpic()).into(helper.mPortrait);
        helper.mPortrait.setOnClickListener(v -> PersonalActivity.show(mActivity, item.getMember().getUserid()));
        helper.mDate.setText(DateUtil.getFullDate(item.getCreateTime()));
        // A null content becomes "" before HTML parsing, so rows with no text show nothing.
        helper.mContent.setText(Html.fromHtml(item.getContent() == null ? "" : item.getContent()));
        helper.mName.setText(item.getMember().getUsernick());
        // Only the first picture of a comment is shown; a comment with three pictures still shows
        // one thumbnail.
        if (item.getPictures() != null && item.getPictures().size() > 0) {
            helper.mPic.setVisibility(View.VISIBLE);
            GlideApp.with(mContext).load(item.getPictures().get(0).getPath()).into(helper.mPic);
        } else {
            helper.mPic.setVisibility(View.GONE);
        }
        // With, for example, 4 sub-comments the row reads "查看全部4条评论" and a tap opens
        // CommentActivity with the whole comment under the "data" extra.
        if (item.getWeiboCommentsSize() > 0) {
            helper.mSecond.setVisibility(View.VISIBLE);
            helper.mCount.setText("查看全部" + item.getWeiboCommentsSize() + "条评论");
            helper.mSecond.setOnClickListener(v -> {
                Intent intent = new Intent(mActivity, CommentActivity.class);
                intent.putExtra("data", item);
                mActivity.startActivity(intent);
            });
        } else {
            helper.mSecond.setVisibility(View.GONE);
        }
        helper.getView(R.id.btn_reply).setOnClickListener(v -> {
            // 回复话题还是单个问题
            boolean isModerator = TextUtils.equals(MyApp.getInstance().getUserId_2(), item.getMember().getUserid() + "");

            // The adapter position is passed so the dialog's listener can tell which row was
            // replied to.
            CommentDialog dialog = new CommentDialog(mActivity, isModerator, item, helper.getAdapterPosition());
            dialog.setmOnclickListener(mReplyListener);
            dialog.showDialog();
        });
    }

    @Override
    public int addHeaderView(View view) {
        // Binds the header's `@BindView` fields and `@OnClick` methods onto this adapter, so the
        // header layout must contain these ids.
        ButterKnife.bind(this, view);
        return super.addHeaderView(view);
    }

    public void setHeaderData(TopicDetailRspModel data) {
        mTopicDetail = data;

        // The reward button is only ever hidden here, so it stays visible for a topic whose author
        // is not the current account.
        if (mTopicDetail.getMember().getUserid() == Account.userId) {
            mReward.setVisibility(View.GONE);
        }
        GlideApp.with(mActivity).load(mTopicDetail.getMember().getUserpic()).error(R.mipmap.touxiang_moren).into(mPortrait);
        mDate.setText(DateUtil.getFullDate(mTopicDetail.getCreateTime()));

        Spanned spanned = Html.fromHtml(mTopicDetail.getContent());
        mContent.setText(new SpannableString(spanned));
        mName.setText(mTopicDetail.getMember().getUsernick());

        // 不能关注自己
        if (TextUtils.equals(MyApp.getInstance().getUserId_2(), String.valueOf(mTopicDetail.getMemberId()))) {
            mFollow.setVisibility(View.INVISIBLE);
            mFollow.setEnabled(false);
        } else {
            mFollow.setVisibility(View.VISIBLE);
            mFollow.setEnabled(true);
        }

        // 点过赞之后显示已点赞
        if (mTopicDetail.getIsFavor() == 1) {
            mLikes.setText("已点赞");
        }

        mFollow.setText(mTopicDetail.getIsFollow() == 0 ? R.string.title_add_follow : R.string.title_already_follow);

        // Type 2 adds one image view per picture and type 3 adds a video player; other types add
        // nothing.
        if (mTopicDetail.getType() == 2) {
            // If the container already holds one child per picture, the method returns, so calling
            // it again with the same pictures adds no duplicate image views.
            if (mImages.getChildCount() == mTopicDetail.getPictures().size()) {
                return;
            }
            for (int i = 0; i < mTopicDetail.getPictures().size(); i++) {
                PictureRspModel model = mTopicDetail.getPictures().get(i);
                mImagePaths.add(model.getPath());
                createImageView(model, i);
            }
        } else if (mTopicDetail.getType() == 3) {
            createVideo();
        }
    }

    @OnClick(R.id.im_portrait)
    void onPortrait() {
        PersonalActivity.show(mActivity, mTopicDetail.getMember().getUserid());
    }

    @OnClick(R.id.txt_follow)
    void onFollow() {
        // The request is sent first; the text and flag are then flipped locally without waiting
        // for the result, so 0 becomes 1 and any non-zero value becomes 0.
        mActivity.getPresenter().follow(mTopicDetail.getMember().getUserid());
        boolean isFollowed = mTopicDetail.getIsFollow() != 0;
        if (isFollowed) {
            mTopicDetail.setIsFollow(0);
            mFollow.setText(R.string.title_add_follow);
        } else {
            mFollow.setText(R.string.title_already_follow);
            mTopicDetail.setIsFollow(1);
        }
    }

    @OnClick(R.id.btn_likes)
    void onLikes() {
        if (mActivity != null) {
            // A liked topic (1) flips to 2 with the label "点赞", and any other value flips to 1, so
            // two taps bring the label back to where it started.
            if (mTopicDetail.getIsFavor() == 1) {
                mLikes.setText("点赞");
                mTopicDetail.setIsFavor(2);
            } else {
                mLikes.setText("已点赞");
                mTopicDetail.setIsFavor(1);
            }
            int dynamicId = mTopicDetail.getDynamicId();
            mActivity.getPresenter().clickLikes(dynamicId);
        }
    }

    private RewardPopup mRewardPopup;

    @OnClick(R.id.btn_next)
    void onReward() {
        if (mActivity != null) {
            // The check comes first because EventBus throws when the same subscriber is registered
            // twice.
            if (!EventBus.getDefault().isRegistered(mActivity)) {
                EventBus.getDefault().register(mActivity);
            }
            // The popup is built once and reused, so later taps show the same instance.
            if (mRewardPopup == null) {
                mRewardPopup = new RewardPopup(mActivity, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mRewardPopup.dismiss();
                        Object tag = v.getTag();
                        // The tapped option's tag holds the amount; a tag of "2" gives 2.0, and a
                        // view with no tag falls back to 0.5.
                        double amount = Double.parseDouble(String.valueOf(tag == null ? 0.5 : tag));

                        mActivity.getPresenter().createRewardOrder(mTopicDetail.getMember().getUserid(), amount);
                    }
                });
            }
            // Shown centred over the whole window, using the activity's decor view as the anchor.
            mRewardPopup.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    /**
     * create a ImageView to show one image
     *
     * @param model PictureRspModel in TopicDetailRspModel
     * @param index just position
     */
    private void createImageView(PictureRspModel model, int index) {
        // Inflating with the container as parent but without attaching gives the view the
        // container's layout params; it is added explicitly below.
        ImageView imageView = (ImageView) mActivity.getLayoutInflater().inflate(R.layout.cell_full_image,
            mImages, false);
        GlideApp.with(mActivity).load(model.getPath()).into(imageView);
        imageView.setOnClickListener((v) -> {
            // The index stored in the tag at creation time tells the preview which image to open
            // first.
            int position = (int) v.getTag(R.id.tag_other);
            PhotoPreviewIntent photoPreviewIntent = new PhotoPreviewIntent(mActivity);
            photoPreviewIntent.setCurrentItem(position);
            photoPreviewIntent.setPhotoPaths(mImagePaths);
            photoPreviewIntent.setCurrentItem(false);
            // The preview is started for a result with request code 909, so the activity receives
            // it in `onActivityResult`.
            mActivity.startActivityForResult(photoPreviewIntent, 909);
        });
        imageView.setTag(R.id.tag_other, index);
        // Index 0 is appended at the end, while later indexes are inserted at their own position;
        // with an empty container, pictures 0, 1 and 2 end up in that order.
        if (index == 0) {
            mImages.addView(imageView);
        } else {
            mImages.addView(imageView, index);
        }
    }

    /**
     * create Video for this topic
     */
    private void createVideo() {
        // The player layout goes into the same container as the images, so a video topic shows it
        // in their place.
        View view = mActivity.getLayoutInflater().inflate(R.layout.layout_video, mImages, false);
        JZVideoPlayerStandard video = view.findViewById(R.id.video_player);
        // Only the URL comes from the topic; the other two arguments are fixed.
        video.setUp(mTopicDetail.getVideoUrl(), 0, "");
        GlideApp.with(mActivity).load(mTopicDetail.getThumbnail()).into(video.thumbImageView);
        mImages.addView(view);
    }

    /**
     * Holds one comment row's views; TopicDetailAdapter$CommentViewHolder_ViewBinding fills these
     * fields.
     */
    class CommentViewHolder extends BaseViewHolder {
        @BindView(R.id.im_portrait)
        PortraitView mPortrait;

        @BindView(R.id.txt_date)
        TextView mDate;

        @BindView(R.id.txt_name)
        TextView mName;

        @Nullable
        @BindView(R.id.txt_landlord)
        TextView mLandlord;

        @BindView(R.id.txt_content)
        TextView mContent;

        @BindView(R.id.im_pic)
        ImageView mPic;

        @Nullable
        @BindView(R.id.im_position)
        TextView mPosition;

        @BindView(R.id.ll_second)
        LinearLayout mSecond;

        @BindView(R.id.tv_count)
        TextView mCount;

        public CommentViewHolder(View view) {
            super(view);
            // A binding failure is logged, not thrown, so the holder is still created, and any
            // field not bound before the failure stays null.
            try {
                ButterKnife.bind(this, view);
            } catch (Exception e) {
                Log.d(TAG, "CommentViewHolder: " + e.getMessage());
            }
        }
    }
}
