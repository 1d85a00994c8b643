/*
 * Holds one log entry for a plane ticket order as a DBFlow BaseModel, with a UUID id, content
 * text, the paid amount, a currentClass string and an upload flag.
 */
package org.lansarix.mvp.base.db.model;

import java.util.UUID;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * 机票订单日志Model
 */
public class PlaneOrderLogModel extends BaseModel {

    private UUID id;
    private String content;
    /**
     * The amount is kept as a string, so it is stored exactly as given and never parsed.
     */
    private String payMoney;
    private String currentClass;
    private boolean upload;

    public UUID getId() {
        return id;
    }

    public void setId(UUID id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public String getCurrentClass() {
        return currentClass;
    }

    public void setCurrentClass(String currentClass) {
        this.currentClass = currentClass;
    }

    public boolean isUpload() {
        return upload;
    }

    public void setUpload(boolean upload) {
        this.upload = upload;
    }
}
