/*
 * Presenter for the login screen with two paths. Phone login checks the number and password
 * locally, then calls the server. Third-party login asks the Umeng SDK for the user's platform
 * info, with this object as auth listener, and sends the openId and token it returns to the
 * server. On a status-1 reply both paths save the user id and token in Account, bind the push
 * alias and record the login in the app instance before telling the view; other statuses go to
 * onLoginFailure.
 */
package com.lanmelor.app.account.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.lanmelor.app.account.helper.AccountHelper;
import com.lanmelor.app.common.MyApp;
import com.lanmelor.app.umeng.UMengPushHelper;

import java.util.Map;

import org.lansarix.mvp.base.presenter.BasePresenter;
import org.lansarix.mvp.constant.Account;
import org.lansarix.mvp.net.bean.response.RegisterRspModel;
import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.callback.RxAppObserver;

public class LoginPresenter extends BasePresenter<LoginContract.View>
        implements LoginContract.Presenter, UMAuthListener {
    private static final String TAG = "LoginPresenter";

    private UMShareAPI umShareAPI = null;
    private AccountHelper mHelper=new AccountHelper();
    private UMengPushHelper mPushHelper;
    /**
     * The view must be a Context, since it is cast for the push helper and the share SDK;
     * toThirdLogin also needs it to be an Activity.
     */
    public LoginPresenter(LoginContract.View view) {
        super(view);
        mPushHelper = new UMengPushHelper((Context)view);
        //初始化UMNative
        umShareAPI = UMShareAPI.get((Context)mView);
    }

    @Override
    public void toPhoneLogin(final String phone, final String password) {
        //判断手机号,密码是否合法
        if (AccountHelper.isPhone(phone)) {
            // TextUtils.isEmpty counts both null and "" as a missing password.
            if (TextUtils.isEmpty(password)) {
                getView().showError("请输入密码");
            } else {
                mHelper.toLogin(phone, password, new RxAppObserver<RegisterRspModel>(LoginPresenter.this) {
                    @Override
                    public void onResponseModelData(ResponseModel<RegisterRspModel> response) {
                        super.onResponseModelData(response);

                        if (response != null) {
                            LoginContract.View view = getView();
                            if (response.getStatus() == 1) {
                                // Account, push alias and app login are saved even when the view
                                // is already gone; only the view callback is skipped.
                                String token = response.getData().getToken();
                                int userId = response.getData().getUserId();
                                Account.save(userId,token,phone);
                                mPushHelper.setAlias(userId);
                                MyApp.getInstance().setUserLogin(phone,password,token,String.valueOf(userId));
                                if (view != null)
                                    view.onLoginSuccess();
                            } else {
                                if (view != null)
                                    view.onLoginFailure(response.getMessage());
                            }
                        } else {
                            // A null response is only logged, and the view gets no callback.
                            Log.d(TAG, "登陆失败->" );
                        }
                    }
                });
            }
        } else {
            String errMsg;
            // Reached for any number failing the 11-digit check: an empty field asks for a number,
            // while something like 12345 asks for a correct one.
            if (phone.length() <= 0){
                errMsg = "请输入手机号";
            } else {
                errMsg = "请输入正确的手机号";
            }
            getView().showError(errMsg);
        }
    }


    @Override
    public void toThirdLogin(int type) {
        SHARE_MEDIA shareMedia = null;
        // 1 maps to WeChat, 2 to QQ, and any other value, not only 3, to Sina.
        switch (type) {
            case 1:
                shareMedia = SHARE_MEDIA.WEIXIN;
                break;
            case 2:
                shareMedia = SHARE_MEDIA.QQ;
                break;
            default:
                shareMedia = SHARE_MEDIA.SINA;
                break;
        }
        // The SDK reports back through onStart, onComplete, onError or onCancel on this presenter.
        umShareAPI.getPlatformInfo((Activity)mView, shareMedia, this);
    }

    @Override
    public void onResult(int requestCode, int resultCode, Intent data) {
        // Must be called from the host activity's onActivityResult so the SDK can finish
        // authorisation and call this listener.
        umShareAPI.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        // The loading shown here is hidden again in onComplete, onError or onCancel.
        mView.showLoading();
    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
        mView.hideLoading();
        Log.d(TAG, "===->" + map.toString());

        String openId = null;
        String token = null;
        String logo = null;
        String userName = null;
        int type = 0;// 1.微信 2.qq 3.微博

        //判断是哪个平台,统一对返回数据做处理
        switch (share_media) {
            // Each platform returns its values under different keys, so they are brought to one
            // openId, token, name and avatar; type codes 1, 2 and 3 follow toThirdLogin's
            // numbering.
            case QQ:
                //qq返回的参数
                openId = map.get("uid");
                token = map.get("accessToken");
                userName = map.get("screen_name");
                logo = map.get("iconurl");
                type = 2;
                break;
            case WEIXIN:
                openId = map.get("uid");
                token = map.get("access_token");
                userName = map.get("name");
                logo = map.get("iconurl");
                type = 1;
                break;

            // Any platform other than QQ or WeChat is read with Sina's keys, matching
            // toThirdLogin's default.
            default:
                //新浪返回的参数
                openId = map.get("id");
                token = map.get("access_token");
                userName = map.get("screen_name");
                logo = map.get("avatar_hd");
                type = 3;
                break;
        }

        //调取服务器接口进行登录操作
        mHelper.thirdLogin(type, openId, token, userName, logo, new RxAppObserver<String>(this) {
            @Override
            public void onResponseModelData(ResponseModel<String> response) {
                super.onResponseModelData(response);
                if (response != null) {
                    LoginContract.View view = getView();
                    if (response.getStatus() == 1) {
                        //登陆成功后将token进行保存
                        String token = response.getData();
                        // On success the token arrives as data and the user id as the message
                        // text; parseInt throws NumberFormatException if that text is not a whole
                        // number.
                        int userId = Integer.parseInt(response.getMessage());
                        Account.save(userId,token);
                        //进行别名绑定
                        mPushHelper.setAlias(userId);
                        //保存账户数据
                        MyApp.getInstance().setUserLogin("1","1",token,String.valueOf(userId));
                        if (view != null)
                            view.onLoginSuccess();
                    } else {
                        if (view != null)
                            view.onLoginFailure(response.getMessage());
                    }
                }else{
                    // As with phone login, a null response is only logged.
                    Log.d(TAG, "登陆失败->" );
                }
            }
        });
    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        Log.e(TAG, share_media.getName()+"授权失败:" + throwable.getMessage());
        // An authorisation failure ends the flow without any server request.
        mView.showError("授权失败");
        mView.hideLoading();
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {
        mView.showError("取消了授权");
        mView.hideLoading();
    }
}
