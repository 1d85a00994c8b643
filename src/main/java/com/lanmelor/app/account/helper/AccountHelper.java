package com.lanmelor.app.account.helper;

import android.util.Base64;

import java.util.List;

import org.lansarix.mvp.base.helper.BaseHelper;
import org.lansarix.mvp.net.RxSchedules;
import org.lansarix.mvp.net.bean.response.RegisterRspModel;
import org.lansarix.mvp.net.bean.response.account.UserInfoModel;
import org.lansarix.mvp.net.callback.RxAppObserver;

/**
 * 账户相关Helper
 */
public class AccountHelper extends BaseHelper {

    /** 11 位、以 1 开头的手机号 */
    public static boolean isPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    /**
     * 发送短信验证码
     * @param phone          手机号
     * @param smsType        短信类型
     * @param appType        应用类型
     * @param observer       回调
     */
    public void sendSMS(String phone, int smsType, int appType, RxAppObserver<Object> observer) {
        // The phone is also sent Base64-encoded, using the platform default charset. NO_WRAP keeps
        // the result on one line; for example, "123" becomes "MTIz".
        String sMessageContent = new String(Base64.encode(phone.getBytes(), Base64.NO_WRAP));
        // Each request here applies RxSchedules.inToMain() before handing results to the caller's
        // observer.
        getAppService().sendSMS(sMessageContent,phone,smsType,appType)
                .compose(RxSchedules.inToMain())
                .subscribe(observer);
    }

    /**
     * 注册
     * @param phone         手机号
     * @param password      密码
     * @param verifyCode    验证码
     * @param observer
     */
    public void toRegister(String phone, String password, String verifyCode, RxAppObserver<RegisterRspModel> observer) {
        // Register, login and third-party login all pass the same trailing 1 to the service.
        getAppService().register(phone, password, verifyCode, 1).compose(RxSchedules.inToMain()).subscribe(observer);
    }

    /**
     * 登录
     * @param phone         手机号
     * @param password      密码
     * @param observer      登录结果
     */
    public void toLogin(String phone, String password, RxAppObserver<RegisterRspModel> observer) {
        getAppService().login(phone, password, 1).compose(RxSchedules.inToMain()).subscribe(observer);
    }

    /**
     * 第三方登录
     * @param type              1:微信登录，2:QQ登录，3:新浪登录
     * @param openId            OpenId号
     * @param token             授权码
     * @param name              用户名称
     * @param icon              用户头像
     * @param callback
     */
    public void thirdLogin(int type, String openId, String token, String name, String icon, RxAppObserver<String> callback) {
        getAppService().thirdLogin(type,openId,token,name,icon,1)
                .compose(RxSchedules.inToMain())
                .subscribe(callback);
    }

    /**
     * 修改/找回密码
     * @param phone
     * @param password
     * @param verifyCode
     * @param callback
     */
    public void updatePwd(String phone, String password, String verifyCode,RxAppObserver<Object> callback) {
        // The service takes the verify code before the password, so the order differs from this
        // method's parameters.
        getAppService().updatePwd(phone,verifyCode,password).compose(RxSchedules.inToMain())
                .subscribe(callback);
    }

    /**
     * 修改手机号
     * @param oriPhone
     * @param verifyCode
     * @param userId
     * @param curPhone
     * @param callback
     */
    public void updatePhone(String curPhone, String verifyCode,int userId,String oriPhone,RxAppObserver<Object>callback) {
        // The new number comes first and the previous number last, matching the service call
        // rather than the parameter list above.
        getAppService().updatePhone(curPhone,verifyCode,userId,oriPhone).compose(RxSchedules.inToMain())
                .subscribe(callback);
    }

    /**
     * 查询绑定状态
     */
    public void loadBind(int userId, RxAppObserver<List<UserInfoModel>> callback) {
        getAppService().checkAllBind(userId).compose(RxSchedules.inToMain())
                .subscribe(callback);
    }

    /**
     * 账户绑定
     * @param openId
     * @param accessToken
     * @param nickName
     * @param type      3:微博,2:QQ,1:微信
     * @param cuid
     * @param force
     * @param callback
     */
    public void binding(String openId, String accessToken, String nickName, int type,
                        int cuid, boolean force,RxAppObserver<Object>callback) {
        // The type codes are 1 WeChat, 2 QQ, 3 Weibo, the same mapping used for third-party login.
        getAppService().accountBind(openId,accessToken,nickName,type,cuid,force)
                .compose(RxSchedules.inToMain()).subscribe(callback);
    }

    /**
     * 账户解绑
     * @param openId
     * @param accessToken
     * @param type
     * @param cuid
     * @param callback
     */
    public void unbind(String openId, String accessToken, int type,
                       int cuid,RxAppObserver<Object>callback) {
        getAppService().accountUnbind(openId,accessToken,type,cuid).compose(RxSchedules.inToMain())
                .subscribe(callback);
    }
}
