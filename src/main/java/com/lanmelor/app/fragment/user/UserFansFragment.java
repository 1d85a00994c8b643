/*
 * Supplies type "2", so the shared list loads this user's fans.
 */
package com.lanmelor.app.fragment.user;

/**
 * 个人主页: 他的粉丝
 */
public class UserFansFragment extends RelationshipFragment {

    @Override
    protected String getType() {
        return "2";
    }
}
