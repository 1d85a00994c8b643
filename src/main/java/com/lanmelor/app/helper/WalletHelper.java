/*
 * Wraps wallet and payment requests in RxJava chains. Each method takes a user id and any extra
 * arguments, calls a MoneyService or app-service endpoint obtained from BaseHelper, and delivers
 * the ResponseModel either to the caller's RxAppObserver or to the nested Callback. Most methods
 * compose RxSchedules.inToMain and subscribe the caller's observer directly, leaving result
 * handling to it. getAuthProcess chains two requests and reduces their statuses to a single code.
 * getWalletInfo is static and builds its own MoneyService through RxRetrofitHttp instead of using
 * the instance's services.
 */
package com.lanmelor.app.helper;

import android.annotation.SuppressLint;
import android.util.Log;

import com.google.gson.JsonObject;

import java.util.List;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.lansarix.mvp.base.helper.BaseHelper;
import org.lansarix.mvp.net.RxRetrofitHttp;
import org.lansarix.mvp.net.RxSchedules;
import org.lansarix.mvp.net.api.MoneyService;
import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.bean.response.wallet.WalletModel;
import org.lansarix.mvp.net.callback.RxAppObserver;
import org.lansarix.mvp.net.exception.AppException;

public class WalletHelper extends BaseHelper {

    /**
     * Log tag used by getAuthProcess for errors that are not AppException.
     */
    private static final String TAG = "WalletHelper";

    /**
     * 是否实名认证
     *
     * @param userId   用户ID
     * @param observer 观察者
     */
    public void getAuth(int userId, RxAppObserver<Integer> observer) {
        // The subscription goes straight to the caller's observer and is not passed to
        // addSubscribe, unlike getAuthProcess; the same holds for the other observer-based
        // methods.
        getMoneyService().isRealNameAuth(userId)
                .compose(RxSchedules.<ResponseModel<Integer>>inToMain())
                .subscribe(observer);
    }

    /**
     * 是否实名认证以及是否设置交易密码
     * 回调结果: 0 未实名认证, 1 查询交易密码状态为0, 2 其他
     */
    public void getAuthProcess(final int userId, final Callback<Integer> callback) {
        // The Disposable is handed to BaseHelper's addSubscribe, and threads are set here with
        // subscribeOn io and observeOn main rather than through inToMain. Trace: if auth data is
        // 1, isSetPassword is called, and its status 0 gives onSuccess(1) while any other status
        // gives onSuccess(2); auth data other than 1 gives onSuccess(0).
        addSubscribe(getMoneyService().isRealNameAuth(userId)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<ResponseModel<Integer>, ObservableSource<ResponseModel<Object>>>() {
                    @Override
                    public ObservableSource<ResponseModel<Object>> apply(ResponseModel<Integer> objectResponseModel) throws Exception {
                        // A null response or a status other than 1 becomes an AppException, which
                        // the error consumer below turns into onFailure carrying that message.
                        if (objectResponseModel != null) {
                            if (objectResponseModel.getStatus() == 1) {
                                if (objectResponseModel.getData() == 1) {
                                    return getMoneyService().isSetPassword(userId);
                                } else {
                                    // This runs on the io thread, before observeOn, so the result
                                    // is handed to the main thread. The plain Exception that
                                    // follows ends the chain, and the error consumer only logs
                                    // non-AppException errors, so onFailure is not called after
                                    // onSuccess(0).
                                    AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                                        @Override
                                        public void run() {
                                            callback.onSuccess(0);
                                        }
                                    });
                                    throw new Exception("需要实名认证");
                                }
                            } else {
                                throw new AppException(objectResponseModel.getMessage());
                            }
                        } else {
                            throw new AppException("服务器异常");
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseModel<Object>>() {
                    @Override
                    public void accept(ResponseModel<Object> objectResponseModel) throws Exception {
                        // Only the second response's status is inspected; its data is ignored.
                        if (objectResponseModel != null) {
                            if (objectResponseModel.getStatus() == 0) {
                                callback.onSuccess(1);
                            } else {
                                callback.onSuccess(2);
                            }
                        } else {
                            // Thrown inside the onNext consumer, this is routed by RxJava to the
                            // error consumer below, so it ends as onFailure with the same fixed
                            // text.
                            throw new AppException("服务器异常");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only AppException reaches the callback; network or parsing errors are
                        // only logged, so in those cases the callback gets neither onSuccess nor
                        // onFailure.
                        if (throwable instanceof AppException) {
                            callback.onFailure(throwable.getMessage());
                        } else {
                            Log.e(TAG, "accept: ", throwable);
                        }
                    }
                }));
    }

    /**
     * 设置支付密码
     *
     * @param userId   用户ID
     * @param password 支付密码
     * @param observer 观察者
     */
    public void setPayPassword(int userId, String password, RxAppObserver<Object> observer) {
        getMoneyService().setPayPassword(userId, password)
                .compose(RxSchedules.<ResponseModel<Object>>inToMain())
                .subscribe(observer);
    }

    /**
     * 验证支付密码
     *
     * @param userId   用户ID
     * @param password 支付密码
     * @param observer 观察者
     */
    public void verifyPassword(int userId, String password, RxAppObserver<Object> observer) {
        getMoneyService().verifyPassword(userId, password)
                .compose(RxSchedules.<ResponseModel<Object>>inToMain())
                .subscribe(observer);
    }

    /**
     * 修改支付密码
     *
     * @param userId      用户ID
     * @param oldPassword 旧密码
     * @param newPassword 新密码
     * @param observer    观察者
     */
    public void modifyPassword(int userId, String oldPassword, String newPassword, RxAppObserver<Object> observer) {
        getMoneyService().modifyPassword(userId, oldPassword, newPassword)
                .compose(RxSchedules.<ResponseModel<Object>>inToMain())
                .subscribe(observer);
    }

    /**
     * 创建充值订单
     *
     * @param userId   用户ID
     * @param money    充值金额
     * @param observer 观察者To充值订单号
     */
    public void createRechargeOrder(int userId, double money, RxAppObserver<JsonObject> observer) {
        // Recharge and withdrawal use the same createOrder endpoint with the same first three
        // arguments; only the last differs, 1 here and 2 in createWithdrawalsOrder.
        getAppService().createOrder(0, userId, money, 1)
                .compose(RxSchedules.<ResponseModel<JsonObject>>inToMain())
                .subscribe(observer);
    }

    /**
     * The records arrive as raw JsonObjects, so reading their fields is left to the observer.
     */
    public void getRecordList(int userId, RxAppObserver<List<JsonObject>> observer) {
        getAppService().getRecordList(userId)
                .compose(RxSchedules.<ResponseModel<List<JsonObject>>>inToMain())
                .subscribe(observer);
    }

    public void createWithdrawalsOrder(int userId, double money, RxAppObserver<JsonObject> observer) {
        getAppService().createOrder(0, userId, money, 2)
                .compose(RxSchedules.<ResponseModel<JsonObject>>inToMain())
                .subscribe(observer);
    }

    /**
     * 验证支付结果
     */
    public void payVerify(String appid, String mchid, String orderid, int userid, String signtype, RxAppObserver<Object> observer) {
        getMoneyService().payVerify(appid, mchid, orderid, userid, signtype)
                .compose(RxSchedules.<ResponseModel<Object>>inToMain())
                .subscribe(observer);
    }

    /**
     * Static so it can be called without a helper instance. The Disposable returned by subscribe
     * is dropped, which is what the CheckResult suppression covers, so this request is not tracked
     * by any helper's addSubscribe.
     */
    @SuppressLint("CheckResult")
    public static void getWalletInfo(int userId, final Callback<WalletModel> callback) {
        RxRetrofitHttp.createApi(MoneyService.class)
                .getWalletInfo(userId)
                .compose(RxSchedules.<ResponseModel<WalletModel>>inToMain())
                .subscribe(new Consumer<ResponseModel<WalletModel>>() {
                    @Override
                    public void accept(ResponseModel<WalletModel> walletModelResponseModel) throws Exception {
                        // callback may be null, in which case the result is ignored. Status 1
                        // is success; any other status reports the server's message.
                        if (callback != null) {
                            if (walletModelResponseModel.getStatus() == 1) {
                                callback.onSuccess(walletModelResponseModel.getData());
                            } else {
                                callback.onFailure(walletModelResponseModel.getMessage());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Every error, whatever its type or message, reaches the callback as the
                        // same fixed text.
                        if (callback != null) {
                            callback.onFailure("服务器异常");
                        }
                    }
                });
    }

    /**
     * Result channel for getAuthProcess and getWalletInfo; onFailure receives only a message
     * string, never the throwable itself.
     */
    public interface Callback<T> {

        void onSuccess(T t);

        void onFailure(String msg);
    }
}
