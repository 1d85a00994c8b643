/*
 * Plain holder for one headline item: a numeric id, name, picture string, description and time.
 * Unlike the other models here, it does not extend BaseModel.
 */
package org.lansarix.mvp.base.db.model;

/**
 * 首页头条Model
 */
public class Headline {

    private int vheadid;
    private String headname;
    /**
     * Kept as a long number, not a formatted string; a new instance holds 0.
     */
    private long time;
    private String headpic;
    private String description;

    public int getVheadid() {
        return vheadid;
    }

    public void setVheadid(int vheadid) {
        this.vheadid = vheadid;
    }

    public String getHeadname() {
        return headname;
    }

    public void setHeadname(String headname) {
        this.headname = headname;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getHeadpic() {
        return headpic;
    }

    public void setHeadpic(String headpic) {
        this.headpic = headpic;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
