/*
 * Carries the conditions for a nearby search: area id, line type, price rank, sale rank and a key
 * string. NearBySearchPresenter reads every field to build its query, so an int that was never set
 * is sent as 0 and an unset string as null.
 */
package com.lanmelor.app.line.nearby.bean;

public class NearByRequestParam {

    private String areaId;
    private int lineType;
    private int priceRank;
    private int saleRank;
    private String keyStr;

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public int getLineType() {
        return lineType;
    }

    public void setLineType(int lineType) {
        this.lineType = lineType;
    }

    public int getPriceRank() {
        return priceRank;
    }

    public void setPriceRank(int priceRank) {
        this.priceRank = priceRank;
    }

    public int getSaleRank() {
        return saleRank;
    }

    public void setSaleRank(int saleRank) {
        this.saleRank = saleRank;
    }

    public String getKeyStr() {
        return keyStr;
    }

    public void setKeyStr(String keyStr) {
        this.keyStr = keyStr;
    }
}
