/*
 * Holds one carousel entry as six plain fields with getters, setters and a readable toString,
 * while DBFlow's BaseModel supplies the persistence methods it inherits.
 */
package org.lansarix.mvp.base.db.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * 首页轮播Model
 */

public class SowingMap extends BaseModel {

    /**
     * The int fields default to 0 and the String fields to null until set.
     */
    private int adid;
    private String adtitle;
    private int adtype;
    private String adpicture;
    private String adcontents;
    private int categoryid;

    public int getAdid() {
        return adid;
    }

    public void setAdid(int adid) {
        this.adid = adid;
    }

    public String getAdtitle() {
        return adtitle;
    }

    public void setAdtitle(String adtitle) {
        this.adtitle = adtitle;
    }

    public int getAdtype() {
        return adtype;
    }

    public void setAdtype(int adtype) {
        this.adtype = adtype;
    }

    public String getAdpicture() {
        return adpicture;
    }

    public void setAdpicture(String adpicture) {
        this.adpicture = adpicture;
    }

    public int getCategoryid() {
        return categoryid;
    }

    public void setCategoryid(int categoryid) {
        this.categoryid = categoryid;
    }

    public String getAdcontents() {
        return adcontents;
    }

    public void setAdcontents(String adcontents) {
        this.adcontents = adcontents;
    }

    /**
     * Text fields are wrapped in single quotes, so a null one prints as 'null' and an empty one as
     * ''; int fields print bare.
     */
    @Override
    public String toString() {
        return "SowingMap{" +
                "adid=" + adid +
                ", adtitle='" + adtitle + '\'' +
                ", adtype=" + adtype +
                ", adpicture='" + adpicture + '\'' +
                ", adcontents='" + adcontents + '\'' +
                ", categoryid=" + categoryid +
                '}';
    }
}
