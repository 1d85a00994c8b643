/*
 * Holds a commodity detail response: one CommodityModel item paired with one
 * CommodityEvaluateModel evaluation, both set and read through plain accessors.
 */
package org.lansarix.mvp.net.bean.response.commodity;

public class CommodityDetailModel {
    private CommodityModel item;
    private CommodityEvaluateModel mmallEvaluate;

    public CommodityModel getItem() {
        return item;
    }

    public void setItem(CommodityModel item) {
        this.item = item;
    }

    public CommodityEvaluateModel getMmallEvaluate() {
        return mmallEvaluate;
    }

    public void setMmallEvaluate(CommodityEvaluateModel mmallEvaluate) {
        this.mmallEvaluate = mmallEvaluate;
    }

    @Override
    public String toString() {
        // Relies on each nested model's own toString, and a null field prints as the text null.
        return "CommodityDetailModel{" +
                "item=" + item +
                ", mmallEvaluate=" + mmallEvaluate +
                '}';
    }
}
