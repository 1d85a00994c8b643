/*
 * Holds one message as a DBFlow BaseModel with a UUID id, title, numeric type, read flag, creation
 * time, content and URL string; every field has a getter and a setter.
 */
package org.lansarix.mvp.base.db.model;

import java.util.UUID;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * 消息Model, isReadMsg为false时计入未读数
 */
public class Message extends BaseModel {

    private UUID id;
    private String msgTitle;
    private int msgType;
    /**
     * Starts false, so a newly built message stays unread until setReadMsg(true) is called.
     */
    private boolean readMsg;
    /**
     * Kept as a long, unlike CrashModel's date string; a new instance holds 0.
     */
    private long msgCreateTime;
    private String msgContent;
    private String msgUrl;

    public UUID getId() {
        return id;
    }

    public void setId(UUID id) {
        this.id = id;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public boolean isReadMsg() {
        return readMsg;
    }

    public void setReadMsg(boolean readMsg) {
        this.readMsg = readMsg;
    }

    public long getMsgCreateTime() {
        return msgCreateTime;
    }

    public void setMsgCreateTime(long msgCreateTime) {
        this.msgCreateTime = msgCreateTime;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public String getMsgUrl() {
        return msgUrl;
    }

    public void setMsgUrl(String msgUrl) {
        this.msgUrl = msgUrl;
    }
}
