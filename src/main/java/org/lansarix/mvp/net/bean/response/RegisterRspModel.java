/*
 * Credentials returned by login or register: a token string and an int user id.
 */
package org.lansarix.mvp.net.bean.response;

/**
 * 登录/注册返回的会员凭证
 */
public class RegisterRspModel {

    private String token;
    private int userId;

    public String getToken() {
        return token;
    }

    public int getUserId() {
        return userId;
    }
}
