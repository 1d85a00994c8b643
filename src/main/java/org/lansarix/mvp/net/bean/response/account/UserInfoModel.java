/*
 * Records one linked login: an int identityType and the nickname for that account.
 */
package org.lansarix.mvp.net.bean.response.account;

/**
 * 已绑定的登录方式: identityType 1 微信, 2 QQ, 3 微博, 4 手机
 */
public class UserInfoModel {

    private int identityType;
    private String userNick;

    public int getIdentityType() {
        return identityType;
    }

    public String getUserNick() {
        return userNick;
    }
}
