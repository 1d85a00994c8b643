/*
 * A message entry with its creation time, text and the member who wrote it.
 */
package com.lanmelor.common.bean.weibo;

import com.lanmelor.common.bean.wode.UserInfo;

/**
 * 系统消息: 评论或回复
 */
public class CommentInfo {

    private long createTime;
    private String content;
    private UserInfo member;

    public long getCreateTime() {
        return createTime;
    }

    public String getContent() {
        return content;
    }

    public UserInfo getMember() {
        return member;
    }
}
