/*
 * A topic post with its content, media, location, counts and author. favor is the only field with
 * a setter. isFavor and the other counts are read-only. Only the nested picture type is
 * Serializable; the post itself is not.
 */
package com.lanmelor.common.bean.weibo;

import com.lanmelor.common.bean.wode.UserInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 话题(帖子): type 1/2 图文, 其余为视频; 浏览、评论和点赞数
 */
public class Letter {

    private int dynamicId;
    private int type;
    private String content;
    private long createTime;
    private String areaname;
    private int allpageview;
    private int commentCount;
    /**
     * favor has a setter, so the like count can change in memory. isFavor has no setter.
     */
    private int favor;
    private int isFavor;
    private String videoUrl;
    private String thumbnail;
    private UserInfo member;
    private List<PicturesBean> pictures;

    public int getDynamicId() {
        return dynamicId;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getAreaname() {
        return areaname;
    }

    public int getAllpageview() {
        return allpageview;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getFavor() {
        return favor;
    }

    public void setFavor(int favor) {
        this.favor = favor;
    }

    public int getIsFavor() {
        return isFavor;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public UserInfo getMember() {
        return member;
    }

    public List<PicturesBean> getPictures() {
        return pictures;
    }

    /** 话题的图片 */
    public static class PicturesBean implements Serializable {
        private String path;

        public String getPath() {
            return path;
        }
    }
}
