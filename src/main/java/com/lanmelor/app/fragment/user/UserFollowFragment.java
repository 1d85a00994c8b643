/*
 * Supplies type "1", so the shared list loads users this user follows.
 */
package com.lanmelor.app.fragment.user;

/**
 * 个人主页: 他关注的人
 */
public class UserFollowFragment extends RelationshipFragment {

    @Override
    protected String getType() {
        return "1";
    }
}
