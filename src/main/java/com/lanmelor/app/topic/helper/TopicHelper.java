/*
 * Wraps the app service calls for the topic screens, subscribing a caller-supplied observer to
 * each request. Most methods send one request through RxSchedules.inToMain. loadTopicDetailData
 * instead zips two requests, each subscribed on the io scheduler, into one
 * TopicDetailWithCommentModel that is delivered on the Android main thread. The helper keeps no
 * state of its own and gets the service from getAppService in BaseHelper.
 */
package com.lanmelor.app.topic.helper;

import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.lansarix.mvp.base.helper.BaseHelper;
import org.lansarix.mvp.net.RxSchedules;
import org.lansarix.mvp.net.bean.app.TopicDetailWithCommentModel;
import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.bean.response.TopicCommentRspModel;
import org.lansarix.mvp.net.bean.response.TopicDetailRspModel;
import org.lansarix.mvp.net.callback.RxAppObserver;
import org.lansarix.mvp.net.callback.RxZipObserver;

public class TopicHelper extends BaseHelper {

    /**
     * 加载帖子详情和评论
     */
    public void loadTopicDetailData(int dyId, int page, int userId,
                                    int pageArray, RxZipObserver<TopicDetailWithCommentModel> mObserver) {
        // zip waits for one item from each request before it calls apply, so the observer gets a
        // single combined result. An error from either request ends the stream without a combined
        // item.
        Observable.zip(
                getAppService().getTopicDetail(dyId, page, userId).subscribeOn(Schedulers.io()),
                getAppService().getTopicComment(dyId, pageArray).subscribeOn(Schedulers.io()),
                new BiFunction<ResponseModel<TopicDetailRspModel>,
                        ResponseModel<List<TopicCommentRspModel>>, TopicDetailWithCommentModel>() {

                    @Override
                    public TopicDetailWithCommentModel apply(ResponseModel<TopicDetailRspModel> detailRspModelResponseModel,
                                                             ResponseModel<List<TopicCommentRspModel>> discussRspModelsResponseModel) throws Exception {
                        TopicDetailWithCommentModel topicDetailWithCommentModel = new TopicDetailWithCommentModel();
                        // Each half is copied only when its own status is 1, so one failed half
                        // does not block the other. For example, a detail status of 1 and a
                        // comment status of 0 give a model that holds only the detail.
                        if (detailRspModelResponseModel.getStatus() == 1) {
                            topicDetailWithCommentModel.setModel(detailRspModelResponseModel.getData());
                        }
                        if (discussRspModelsResponseModel.getStatus() == 1) {
                            topicDetailWithCommentModel.setModels(discussRspModelsResponseModel.getData());
                        }
                        // The model is returned even when both statuses fail, so the observer
                        // always gets an item once both requests answer.
                        return topicDetailWithCommentModel;
                    }

                }
        )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mObserver);

    }

    /**
     * 关注
     */
    public void followWho(int myId, int whoId,
                          RxAppObserver<Integer> mObserver) {
        getAppService().followWho(myId, whoId)
                .compose(RxSchedules.<ResponseModel<Integer>>inToMain())
                .subscribe(mObserver);
    }

    // 删除帖子
    public void deleteTopic( int id, int userId,
                            RxAppObserver<Object> mObserver) {
        getAppService().deleteTopic( id, userId)
                .compose(RxSchedules.<ResponseModel<Object>>inToMain())
                .subscribe(mObserver);
    }

    /**
     * 帖子评论
     */
    public void getComment(int userId, int page,
                           RxAppObserver<List< TopicCommentRspModel>> mResponseModel) {
        // This is the same service call as the zipped comment request, but it takes the caller's
        // page instead of a page chosen by loadTopicDetailData.
        getAppService().getTopicComment(userId, page).compose(RxSchedules.<ResponseModel<List<TopicCommentRspModel>>>inToMain())
                .subscribe(mResponseModel);
    }

    /**
     * 楼中楼评论
     */
    public void getSecondComment(int userId, RxAppObserver<List< TopicCommentRspModel>> mObserver) {
        getAppService().getSecondComment(userId).compose(RxSchedules.<ResponseModel<List<TopicCommentRspModel>>>inToMain())
                .subscribe(mObserver);
    }



    /**
     * 删除评论
     */
    public void deleteComment(int myId, int discussId, int otherId,
                              RxAppObserver<Object> responseModel) {
        getAppService().deleteComment(myId,  discussId, otherId)
                .compose(RxSchedules.<ResponseModel<Object>>inToMain())
                .subscribe(responseModel);
    }


    /**
     * 评论
     */
    public void replyComment(int userId, String comment, int quid,
                             int mine, String tobehf, int method, int discussid,
                             RxAppObserver<Object> responseModel) {
        // Arguments reach the service in declared order. Several are plain ints, so the compiler
        // cannot catch a caller that passes them in a different order.
        getAppService().replyComment(userId, comment, quid, mine, tobehf, method, discussid)
                .compose(RxSchedules.<ResponseModel<Object>>inToMain())
                .subscribe(responseModel);
    }

    /**
     * 从应用服务器那里创建支付订单
     */
    public void createRewardOrder(int subject,  int recordId, double comename,
                                  RxAppObserver<JsonObject> mResponseModel) {
        // Every order created here carries a fixed 3 as the fourth argument. subject, recordId and
        // comename pass through unchanged.
        getAppService().createOrder(subject, recordId, comename, 3)
                .compose(RxSchedules.<ResponseModel<JsonObject>>inToMain())
                .subscribe(mResponseModel);
    }

    /**
     * 顶一下
     */
    public void clickLikes(int userId,  int recordId,
                           RxAppObserver<Integer> mResponseModel) {
        getAppService().clickFabulous(userId, recordId).compose(RxSchedules.<ResponseModel<Integer>>inToMain())
                .subscribe(mResponseModel);
    }

}
