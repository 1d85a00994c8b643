/*
 * Lists the replies under a topic comment, while the parent comment itself is drawn into a header
 * view through ButterKnife fields bound in addHeaderView. Each row shows avatar, date, name and
 * content. Rows whose hierarchy is not 2 also quote the comment they answer, with the quoted
 * author's name as a link to that user's profile. Taps are not handled here but passed out through
 * the two listener interfaces, and the header's reply tap reports the comment given to
 * addHeaderView.
 */
package com.lanmelor.app.topic.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanmelor.app.R;
import com.lanmelor.app.ui.PersonalActivity;
import com.lanmelor.common.ui.widget.PortraitView;
import com.lanmelor.common.utils.DateUtil;

import java.util.Collection;
import java.util.List;

import org.lansarix.mvp.net.bean.response.PictureRspModel;
import org.lansarix.mvp.net.bean.response.TopicCommentRspModel;
import org.lansarix.mvp.net.bean.response.UserInfoRspModel;
import org.lansarix.mvp.util.gson.GlideApp;

public class CommentAdapter extends BaseQuickAdapter<TopicCommentRspModel, BaseViewHolder> {

    /**
     * These fields belong to the header only: they stay null until addHeaderView binds them, and
     * list rows use the view holder instead.
     */
    @BindView(R.id.im_portrait)
    PortraitView mPortrait;
    @BindView(R.id.im_pic)
    ImageView mPic;
    @BindView(R.id.txt_content)
    TextView mContent;
    @BindView(R.id.txt_name)
    TextView mName;
    @BindView(R.id.txt_date)
    TextView mDate;
    @Nullable
    @BindView(R.id.im_position)
    TextView mPosition;

    private OnChildCommentMoreListener mChildCommentMoreListener;
    private OnReplyParentCommentListener mReplyParentCommentListener;

    private TopicCommentRspModel mTopicComment;

    public CommentAdapter() {
        super(R.layout.topic_details_comment_item);
    }

    public void setOnReplyParentCommentListener(OnReplyParentCommentListener listener) {
        mReplyParentCommentListener = listener;
    }

    public void setChildCommentMoreListener(OnChildCommentMoreListener listener) {
        mChildCommentMoreListener = listener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final TopicCommentRspModel item) {
        Glide.with(mContext).load(item.getMember().getUserpic()).into((PortraitView) helper.getView(R.id.im_portrait));
        helper.setText(R.id.txt_date, DateUtil.getFullDate(item.getCreateTime()));
        helper.setText(R.id.txt_name, item.getMember().getUsernick());
        // Hierarchy 2 rows show only their own text. Any other value is treated as a reply to
        // another comment, whose author and text are appended after " //".
        if (item.getHierarchy() == 2) {
            helper.setText(R.id.txt_content, Html.fromHtml(item.getContent()));
        } else {
            String content = Html.fromHtml(item.getContent()) + " //";
            String name = item.getWeiboComment().getMember().getUsernick();
            TextView textView = helper.getView(R.id.txt_content);
            // A transparent highlight stops the pressed link from painting a background box.
            textView.setHighlightColor(mContext.getResources().getColor(android.R.color.transparent));
            SpannableString spanStr = new SpannableString(content + "@" + name + ":" + Html.fromHtml(item.getWeiboComment().getContent()));
            // The span covers the "@" plus the name. For content "Hi //" (length 5) and name "Bob"
            // it runs from 5 to 9, marking "@Bob" and leaving the colon and quoted text plain.
            spanStr.setSpan(new ClickLink(item.getWeiboComment().getMember()), content.length(), content.length() + name.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            //设置文本
            textView.setText(spanStr);
            //设置可点击
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // The listener is read at tap time, so one set after the rows were bound still receives
        // the tap. The position comes from getAdapterPosition at that moment, not from when the
        // row was bound.
        helper.getView(R.id.btn_reply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mChildCommentMoreListener != null)
                    mChildCommentMoreListener.onClickCommentMore(item, helper.getAdapterPosition());
            }
        });
    }

    class ClickLink extends ClickableSpan {

        UserInfoRspModel mModel;

        private ClickLink(UserInfoRspModel model) {
            mModel = model;
        }

        @Override
        public void onClick(View view) {
            // Opens the profile of the quoted comment's author, captured when the row was bound.
            PersonalActivity.show(mContext, mModel.getUserid());
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Only the colour is changed, so the link gets none of the underline that default
            // ClickableSpan drawing adds.
            ds.setColor(mContext.getResources().getColor(R.color.btn_blue));
        }
    }

    public void addHeaderView(View view, TopicCommentRspModel topicComment) {
        super.addHeaderView(view);
        mTopicComment = topicComment;
        // Binding here connects the header fields and the onOpr click to this header view;
        // mTopicComment is set first so a tap always finds it.
        ButterKnife.bind(this, view);
        if (TextUtils.isEmpty(topicComment.getContent())) mContent.setVisibility(View.GONE);
        GlideApp.with(view.getContext()).load(topicComment.getMember().getUserpic()).into(mPortrait);
        mDate.setText(DateUtil.getFullDate(topicComment.getCreateTime()));
        // Null content becomes an empty string so Html.fromHtml gets text; when the content is
        // empty, the view was already hidden above.
        mContent.setText(Html.fromHtml(topicComment.getContent() == null ? "" : topicComment.getContent()));
        mName.setText(topicComment.getMember().getUsernick());
        // Only the first picture is shown, and the image view is hidden when there are none.
        if (null != topicComment.getPictures() && topicComment.getPictures().size() > 0) {
            mPic.setVisibility(View.VISIBLE);
            List<PictureRspModel> pictureRspModels = topicComment.getPictures();
            GlideApp.with(view.getContext()).load(pictureRspModels.get(0).getPath()).into(mPic);
        } else {
            mPic.setVisibility(View.GONE);
        }
    }

    @OnClick(2131296423)
    void onOpr() {
        if (mReplyParentCommentListener != null)
            mReplyParentCommentListener.onReplyComment(mTopicComment);
    }

    @Override
    public void addData(@NonNull Collection<? extends TopicCommentRspModel> newData) {
        super.addData(newData);
    }

    public interface OnReplyParentCommentListener {
        void onReplyComment(TopicCommentRspModel topicComment);
    }

    public interface OnChildCommentMoreListener {
        void onClickCommentMore(TopicCommentRspModel childComment, int position);
    }
}
