/*
 * A profile with its counts and follow flag. fans and isFollow are the only fields with setters;
 * the rest are read-only.
 */
package com.lanmelor.common.bean.wode;

/**
 * 个人主页: 资料、关注数、粉丝数和是否已关注
 */
public class Personal {

    private int userid;
    private String usernick;
    private String userpic;
    private int usersex;
    private int follows;
    private int fans;
    /**
     * An int flag, not a boolean. Its values are not interpreted here.
     */
    private int isFollow;

    public int getUserid() {
        return userid;
    }

    public String getUsernick() {
        return usernick;
    }

    public String getUserpic() {
        return userpic;
    }

    public int getUsersex() {
        return usersex;
    }

    public int getFollows() {
        return follows;
    }

    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }
}
