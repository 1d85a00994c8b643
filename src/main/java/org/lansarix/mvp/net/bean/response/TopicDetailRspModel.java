/*
 * Holds one topic for display: its ids, author, text, media fields and the viewer's favour and
 * follow flags. The author is a UserInfoRspModel and the images are PictureRspModel items. Both of
 * those are Parcelable, but this class is not.
 */
package org.lansarix.mvp.net.bean.response;

import java.util.List;

/**
 * 话题详情: type 2 图片, 3 视频
 */
public class TopicDetailRspModel {

    private int dynamicId;
    private int memberId;
    private long createTime;
    private String content;
    private int type;
    private int isFavor;
    private int isFollow;
    private String videoUrl;
    private String thumbnail;
    /**
     * Nested author record. It is null when no author was set, so a caller should check it before
     * reading the name or picture.
     */
    private UserInfoRspModel member;
    private List<PictureRspModel> pictures;

    public int getDynamicId() {
        return dynamicId;
    }

    public int getMemberId() {
        return memberId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }

    public int getIsFavor() {
        return isFavor;
    }

    /**
     * One of only two setters in the class. It lets the client update the favour flag locally
     * without fetching the topic again.
     */
    public void setIsFavor(int isFavor) {
        this.isFavor = isFavor;
    }

    public int getIsFollow() {
        return isFollow;
    }

    /**
     * Same pattern for the follow flag. The caller decides which int values mean followed and not
     * followed.
     */
    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public UserInfoRspModel getMember() {
        return member;
    }

    public List<PictureRspModel> getPictures() {
        return pictures;
    }
}
