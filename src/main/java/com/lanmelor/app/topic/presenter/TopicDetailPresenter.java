/*
 * Presenter for the topic detail screen that turns each view request into one TopicHelper call and
 * maps the response to a view callback. Most calls read the current user from Account.userId when
 * they run. Results reach the view only if it is still attached, and a status of 1 means success.
 * Creating a reward order first reads an error code from the response content and reads the order
 * fields from data only for other codes.
 */
package com.lanmelor.app.topic.presenter;

import android.support.annotation.NonNull;
import android.text.Html;
import android.text.SpannableString;
import android.util.Log;

import com.google.gson.JsonObject;
import com.lanmelor.app.topic.helper.TopicHelper;

import java.util.List;

import org.lansarix.mvp.base.presenter.BasePresenter;
import org.lansarix.mvp.constant.Account;
import org.lansarix.mvp.net.bean.app.TopicDetailWithCommentModel;
import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.bean.response.TopicCommentRspModel;
import org.lansarix.mvp.net.bean.response.TopicDetailRspModel;
import org.lansarix.mvp.net.callback.RxAppObserver;
import org.lansarix.mvp.net.callback.RxZipObserver;

public class TopicDetailPresenter extends BasePresenter<TopicDetailContract.View>
        implements TopicDetailContract.Presenter {


    /**
     * Log tag for like results and reward-order parse failures.
     */
    private static final String TAG = "TopicDetailPresenter";

    private TopicHelper mHelper = new TopicHelper();

    public TopicDetailPresenter(
            @NonNull TopicDetailContract.View view) {
        super(view);
    }

    @Override
    public void loadPageData(int myId, int whoId) {

        // 获取当前认证的用户的id
        final int userId = Account.userId;

        // Arguments go to loadTopicDetailData by position: myId as dyId, whoId as page, the
        // current user id as userId, and 1 as the comment page.
        mHelper.loadTopicDetailData(myId, whoId, userId, 1, new RxZipObserver<TopicDetailWithCommentModel>(this) {
            @Override
            public void onNext(TopicDetailWithCommentModel topicDetailWithCommentModel) {
                // The base observer runs first, then the view receives the combined model.
                super.onNext(topicDetailWithCommentModel);
                TopicDetailContract.View view = getView();
                if (view != null) {
                    view.loadTopicDetailWithComments(topicDetailWithCommentModel);
                }
            }
        });

    }

    @Override
    public void follow(int whoId) {

        // 自己的id
        final int myId = Account.userId;

        mHelper.followWho(myId, whoId, new RxAppObserver<Integer>(this) {
            @Override
            public void onResponseModelData(ResponseModel<Integer> discussRspModel) {
                super.onResponseModelData(discussRspModel);
                TopicDetailContract.View view = getView();
                // Only status 1 reaches followSuccess. Any other status is ignored without telling
                // the view.
                if (view != null && discussRspModel.getStatus() == 1) {
                    view.followSuccess();
                }
            }
        });


    }

    // 顶一下
    @Override
    public void clickLikes(int discussId) {
        final int userId = Account.userId;
        mHelper.clickLikes(userId, discussId,
                new RxAppObserver<Integer>(this) {
                    @Override
                    public void onResponseModelData(ResponseModel<Integer> responseModel) {
                        super.onResponseModelData(responseModel);
                        TopicDetailContract.View view = getView();
                        // Data 2 and data 1 are only logged, and so is a failed status. Only a
                        // null response reaches the view, as an error.
                        if (view != null) {
                            if (responseModel != null) {
                                if (responseModel.getStatus() == 1) {
                                    if (responseModel.getData() == 2) {
                                        Log.d(TAG, "onResponseModelData: 点赞");
                                    } else if (responseModel.getData() == 1) {
                                        Log.d(TAG, "onResponseModelData: 取消点赞");
                                    }
                                } else {
                                    Log.d(TAG, "onResponseModelData: 失败");
                                }
                            } else {
                                view.showError("服务器异常");
                            }
                        }
                    }
                });

    }

    @Override
    public void deleteTopic(int id) {
        final int userId = Account.userId;
        mHelper.deleteTopic(id,  userId, new RxAppObserver<Object>(this) {
            @Override
            public void onResponseModelData(ResponseModel<Object> responseModel) {
                super.onResponseModelData(responseModel);
                TopicDetailContract.View view = getView();
                if (view != null) {
                    if (responseModel != null && responseModel.getStatus() == 1) {
                        view.deleteTopicSuccess();
                    } else {
                        view.showError("删除失败");
                    }
                }
            }
        });

    }

    @Override
    public void loadComment(int discussId, int page) {
        // Page 1 counts as a refresh; for example, page 3 is loading more.
        final boolean isRefresh = (page == 1);
        mHelper.getComment(discussId, page, new RxAppObserver<List<TopicCommentRspModel>>(this) {

            @Override
            protected void onStart() {
                // The base start handling runs only for a refresh, so loading later pages skips
                // it.
                if (isRefresh) {
                    super.onStart();
                }
            }

            @Override
            public void onResponseModelData(ResponseModel<List<TopicCommentRspModel>> responseModel) {
                TopicDetailContract.View view = getView();
                if (view != null) {
                    // 第1页为刷新, 其余为加载更多
                    if (responseModel.getStatus() == 1) {
                        // The view gets the list together with the refresh flag, so page 1 and
                        // later pages can be told apart.
                        view.loadTopicComment(responseModel.getData(), page == 1);
                    } else {
                        view.showError("获取评论列表失败");
                    }
                }

                // Base response handling runs after the view callback and only for a refresh,
                // matching the onStart above.
                if (isRefresh) {
                    super.onResponseModelData(responseModel);
                }

            }

        });
    }

    @Override
    public void deleteComment(TopicCommentRspModel comment) {

        // Unlike CommentPresenter, the third argument is the comment author's user id from
        // getMember, not the signed-in user.
        mHelper.deleteComment(comment.getWeiboId(),  comment.getDiscussId(), comment.getMember().getUserid(),
                new RxAppObserver<Object>(this) {

                    @Override
                    public void onResponseModelData(ResponseModel<Object> responseModel) {
                        super.onResponseModelData(responseModel);
                        TopicDetailContract.View view = getView();
                        if (view != null) {
                            if (responseModel.getStatus() == 1) {
                                // 调用View的回调
                                view.deleteCommentSuccess();
                            } else {
                                view.showError("删除失败!");
                            }
                        }
                    }

                });
    }

    @Override
    public void replyComment(TopicDetailRspModel topicDetailRspModel, String comment) {
        // Empty text is dropped. Text over 140 chars is cut, then HTML-escaped with the tags
        // removed, e.g. "a<b" becomes "a&lt;b".
        if (comment.length() <= 0) {
            return;
        }
        // 如果回复的评论内容已经超过140个字了, 那么就截取
        if (comment.length() > 140) {
            comment = comment.substring(0, 140);
        }

        SpannableString spannableString = new SpannableString(comment);
        // 进行一个html的转化, 防止在提交服务器的过程中出现不合法的转义字符
        comment = Html.toHtml(spannableString)
                // 替换了 html 标签  <p></p>
                .replaceAll("\\<.*?>", "");

        // A reply to the topic itself uses zero for mine and tobehf and method 1, while
        // CommentPresenter sends 2 or 3.
        final int subject = topicDetailRspModel.getDynamicId();
        final int quid = Account.userId;
        final int tobehf = 0;
        final int mine = 0;
        final int method = 1;
        final String urls = "";

        // Positions map subject to userId, mine to quid, quid to mine, urls to tobehf and tobehf
        // to discussid.
        mHelper.replyComment(subject, comment, mine, quid, urls, method, tobehf,
                new RxAppObserver<Object>(this) {
                    @Override
                    public void onResponseModelData(ResponseModel<Object> responseModel) {
                        super.onResponseModelData(responseModel);
                        TopicDetailContract.View view = getView();
                        if (view != null) {
                            if (responseModel.getStatus() == 1) {
                                view.replyCommentSuccess();
                            } else {
                                view.showError("评论失败");
                            }
                        }
                    }
                });
    }

    // 创建打赏的订单
    @Override
    public void createRewardOrder(int subject, final double comeName) {
        // Account.userId goes in as the helper's subject, this method's subject as recordId, and
        // comeName as comename. The helper adds the fixed 3.
        mHelper.createRewardOrder(Account.userId, subject,
                comeName, new RxAppObserver<JsonObject>(this) {
                    @Override
                    public void onResponseModelData(ResponseModel<JsonObject> responseModel) {
                        try {
                            super.onResponseModelData(responseModel);
                            TopicDetailContract.View view = getView();
                            if (view != null) {
                                if (responseModel != null) {
                                    if (responseModel.getStatus() == 1) {
                                        // The content is cast to Double and truncated to an int.
                                        // For example, 2.0 becomes 2, which takes the success
                                        // path, while 0 and 1 are reported as failures together
                                        // with the amount.
                                        int errorCode = ((Double) responseModel.getContent()).intValue();
                                        if (errorCode == 0 || errorCode == 1) {
                                            view.onCreateRewardFailure(errorCode, comeName);
                                        } else {
                                            JsonObject jsonObject = responseModel.getData();
                                            // The keys recordNo, recordId and remark supply
                                            // orderNo, recordId and signUrl. A missing key makes
                                            // get return null, and the next call throws into the
                                            // catch below.
                                            String orderNo = jsonObject.get("recordNo").getAsString();
                                            int recordId = jsonObject.get("recordId").getAsInt();
                                            String signUrl = jsonObject.get("remark").getAsString();
                                            view.onCreateRewardSuccess(recordId, orderNo, signUrl, comeName);
                                        }
                                    } else {
                                        view.showError(responseModel.getMessage());
                                    }
                                } else {
                                    view.showError("服务器异常");
                                }

                            }
                        } catch (Exception e) {
                            // A cast or parse failure is only logged, so the view gets no callback
                            // in that case.
                            Log.e(TAG, "onResponseModelData: ", e);
                        }

                    }
                });
    }

}
