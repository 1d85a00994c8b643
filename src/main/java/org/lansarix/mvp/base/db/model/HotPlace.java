/*
 * Data holder for a hot-area entry that HotPlace_Table persists. Each private field pairs with one
 * table column, and hotareaid serves as the primary key. Extending BaseModel lets an instance be
 * saved, updated or deleted through the adapter without passing it in by hand.
 */
package org.lansarix.mvp.base.db.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class HotPlace extends BaseModel {
    /**
     * The adapter's newInstance calls this no-argument constructor before loadFromCursor fills the
     * fields, so it must stay public and argument-free.
     */
    public HotPlace() {
    }

    /**
     * Written to and read from hot_place_id, the key used by exists, update and delete; two
     * objects with equal values map to one row.
     */
    private int hotareaid;

    private int areaid;

    private String areaname;

    private String pic;

    /**
     * Held as a String and stored in the TEXT column hot_place_is_foreign; the version 2 migration
     * adds that column to existing databases.
     */
    private String isforeign;

    public int getHotareaid() {
        return hotareaid;
    }

    public void setHotareaid(int hotareaid) {
        this.hotareaid = hotareaid;
    }

    public int getAreaid() {
        return areaid;
    }

    public void setAreaid(int areaid) {
        this.areaid = areaid;
    }

    public String getAreaname() {
        return areaname;
    }

    public void setAreaname(String areaname) {
        this.areaname = areaname;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getIsforeign() {
        return isforeign;
    }

    public void setIsforeign(String isforeign) {
        this.isforeign = isforeign;
    }

    @Override
    public String toString() {
        return "HotPlace{" +
                "hotareaid=" + hotareaid +
                ", areaid=" + areaid +
                ", areaname='" + areaname + '\'' +
                ", pic='" + pic + '\'' +
                '}';
    }
}
