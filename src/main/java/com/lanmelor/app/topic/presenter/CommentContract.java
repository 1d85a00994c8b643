/*
 * MVP contract for a comment thread screen. The presenter loads, deletes and replies to comments,
 * and the view gets one success hook for each of those actions.
 */
package com.lanmelor.app.topic.presenter;

import java.util.List;

import org.lansarix.mvp.base.presenter.BaseContract;
import org.lansarix.mvp.net.bean.response.TopicCommentRspModel;

public interface CommentContract {

    interface View extends BaseContract.View<Presenter> {

        void onLoadSuccess(List<TopicCommentRspModel> discussRspModels);

        void onDeleteCommentSuccess();

        void onReplyCommentSuccess();
    }

    interface Presenter extends BaseContract.Presenter {

        void loadComments(int discussId);

        /**
         * 删除评论
         */
        void deleteComment(TopicCommentRspModel comment);

        /**
         * 回复评论
         */
        void replyComment(TopicCommentRspModel commentZT, TopicCommentRspModel commentLF, String comment);

    }

}
