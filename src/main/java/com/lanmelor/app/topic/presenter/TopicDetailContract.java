/*
 * MVP contract for the topic detail screen. The presenter loads the topic with its first comments,
 * pages comments, follows users, likes, deletes topics, deletes and replies to comments, and
 * creates reward orders. The view gets a callback for each success and for each reward-order
 * outcome. TopicDetailPresenter passes isRefresh as true only for page 1. onCreateRewardFailure
 * carries the error code and the amount that was requested.
 */
package com.lanmelor.app.topic.presenter;

import java.util.List;

import org.lansarix.mvp.base.presenter.BaseContract;
import org.lansarix.mvp.net.bean.app.TopicDetailWithCommentModel;
import org.lansarix.mvp.net.bean.response.TopicCommentRspModel;
import org.lansarix.mvp.net.bean.response.TopicDetailRspModel;

public interface TopicDetailContract {

    interface View extends BaseContract.View<Presenter> {

        // 加载帖子详情页面的数据成功
        void loadTopicDetailWithComments(TopicDetailWithCommentModel topicDetailWithCommentModel);

        // 评论列表的加载成功
        void loadTopicComment(List<TopicCommentRspModel> comment, boolean isRefresh);

        // 关注成功
        void followSuccess();

        // 删除自己帖子成功后的回调
        void deleteTopicSuccess();

        // 删除评论成功
        void deleteCommentSuccess();

        // 回复评论成功
        void replyCommentSuccess();

        // ---------------- 以下都是关于打赏的回调 ----------------
        // 创建打赏的订单成功
        void onCreateRewardSuccess(int recordId, String orderNo, String signUrl, double money);

        // 请求打赏失败
        void onCreateRewardFailure(int errorCode, double money);

    }

    interface Presenter extends BaseContract.Presenter {

        // 加载帖子详情页面的数据
        void loadPageData(int userId, int discussId);

        // 关注某人
        void follow(int notMeId);

        // 顶一下
        void clickLikes(int discussId);

        // 删除自己的帖子
        void deleteTopic(int discussId);

        // 加载评论信息
        void loadComment(int discussId, int page);

        // 删除评论
        void deleteComment(TopicCommentRspModel comment);

        // 回复评论
        void replyComment(TopicDetailRspModel topicDetailRspModel, String comment);

        // 创建打赏的订单
        void createRewardOrder(int subject, double comeName);

    }

}
