/*
 * One user in a follow or follower list: id, nickname and picture, exposed only through getters.
 */
package com.lanmelor.common.bean.wode;

/**
 * 关注或粉丝
 */
public class RelationshipBean {

    private int userid;
    private String usernick;
    private String userpic;

    public int getUserid() {
        return userid;
    }

    public String getUsernick() {
        return usernick;
    }

    public String getUserpic() {
        return userpic;
    }
}
