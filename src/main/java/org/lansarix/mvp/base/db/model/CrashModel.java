/*
 * Holds one crash log entry as a DBFlow BaseModel: a UUID id, the message, the date kept as a
 * plain string, and an upload flag.
 */
package org.lansarix.mvp.base.db.model;

import java.util.UUID;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * 崩溃日志Model
 */
public class CrashModel extends BaseModel {

    private UUID id;
    private String msg;
    private String date;
    /**
     * Is false on a new instance, as boolean fields start false.
     */
    private boolean upload;

    public UUID getId() {
        return id;
    }

    public void setId(UUID id) {
        this.id = id;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isUpload() {
        return upload;
    }

    public void setUpload(boolean upload) {
        this.upload = upload;
    }
}
