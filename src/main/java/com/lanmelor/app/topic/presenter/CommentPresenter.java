/*
 * Presenter for a comment thread that makes each network call through TopicHelper and reports back
 * only while the view is still attached. A successful load passes the list straight through.
 * Delete and reply report success on status 1 and otherwise show an error. Replies are cut to 140
 * characters and HTML-escaped before they are sent. The caller id is parsed from MyApp's
 * getUserId_2.
 */
package com.lanmelor.app.topic.presenter;

import android.support.annotation.NonNull;
import android.text.Html;
import android.text.SpannableString;

import com.lanmelor.app.common.MyApp;
import com.lanmelor.app.topic.helper.TopicHelper;

import java.util.List;

import org.lansarix.mvp.base.presenter.BasePresenter;
import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.bean.response.TopicCommentRspModel;
import org.lansarix.mvp.net.callback.RxAppObserver;

public class CommentPresenter extends BasePresenter<CommentContract.View>
        implements CommentContract.Presenter {

    private TopicHelper mHelper = new TopicHelper();

    public CommentPresenter(
            @NonNull CommentContract.View view) {
        super(view);
    }

    @Override
    public void loadComments(int discussId) {
        // discussId is getSecondComment's only argument. The list is forwarded without filtering
        // or sorting.
        mHelper.getSecondComment(discussId, new RxAppObserver<List<TopicCommentRspModel>>(this) {
            @Override
            public void onData(List<TopicCommentRspModel> discussRspModels) {
                // The base observer's handling runs first, before the view is told.
                super.onData(discussRspModels);
                CommentContract.View view = getView();
                if (view != null) {
                    view.onLoadSuccess(discussRspModels);
                }
            }
        });
    }

    @Override
    public void deleteComment(TopicCommentRspModel comment) {
        // Integer.valueOf throws NumberFormatException on non-numeric text, and this happens
        // before any request is sent.
        final int otherId = Integer.valueOf(MyApp.getInstance().getUserId_2());
        mHelper.deleteComment(comment.getWeiboId(), comment.getDiscussId(), otherId,
                new RxAppObserver<Object>(this) {
                    @Override
                    public void onResponseModelData(ResponseModel<Object> responseModel) {
                        super.onResponseModelData(responseModel);
                        CommentContract.View view = getView();
                        // A null response does nothing, so neither success nor an error reaches
                        // the view.
                        if (responseModel != null) {
                            if (responseModel.getStatus() == 1) {
                                // 调用View的回调
                                if (view != null)
                                    view.onDeleteCommentSuccess();
                            } else {
                                if (view != null) {
                                    view.showError("删除失败");
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void replyComment(TopicCommentRspModel commentLF, TopicCommentRspModel commentLZ, String comment) {
        // A null comment throws here. Empty text returns without sending anything.
        if (comment.isEmpty()) {
            return;
        }

        // 如果回复的评论内容已经超过140个字了, 那么就截取
        if (comment.length() > 140) {
            // Example: a 150-character reply keeps characters 0 to 139.
            comment = comment.substring(0, 140);
        }

        // toHtml escapes characters and wraps the text in paragraph tags. The regex strips only
        // the tags, so "a<b" is sent as "a&lt;b".
        SpannableString spannableString = new SpannableString(comment);
        // 进行一个html的转化, 防止在提交服务器的过程中出现不合法的转义字符
        comment = Html.toHtml(spannableString)
                // 替换了 html 标签  <p></p>
                .replaceAll("\\<.*?>", "");

        // 当前楼对应的帖子id
        final int subject = commentLF.getWeiboId();

        // 调用者
        int quid = Integer.valueOf(MyApp.getInstance().getUserId_2());

        // 当前楼层
        int mine = commentLF.getDiscussId();

        // 楼中楼才有这个, 盖楼没有, 目标楼层
        int tobehf = commentLZ != null ? commentLZ.getDiscussId() : 0;

        // 楼中楼回复传3, 否则传2
        int method = commentLZ != null ? 3 : 2;

        // Arguments land in TopicHelper.replyComment by position: subject as userId, mine as quid,
        // quid as mine, an empty string as tobehf, and tobehf as discussid. With commentLZ null,
        // method is 2 and the last argument is 0.
        mHelper.replyComment(subject, comment, mine, quid, "", method, tobehf,
                new RxAppObserver<Object>(this) {
                    @Override
                    public void onResponseModelData(ResponseModel<Object> responseModel) {
                        super.onResponseModelData(responseModel);
                        CommentContract.View view = getView();
                        if (view != null) {
                            // A null response and any status other than 1 both show the error.
                            if (responseModel != null && responseModel.getStatus() == 1) {
                                view.onReplyCommentSuccess();
                            } else {
                                view.showError("评论失败");
                            }
                        }
                    }
                });
    }

}
