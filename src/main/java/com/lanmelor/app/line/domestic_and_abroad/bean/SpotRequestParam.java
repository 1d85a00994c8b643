/*
 * Holds the filter values for a line search; SpotPresenter.load reads every getter and hands the
 * values to LineHelper.queryLineBySpot. Int fields default to 0 and the two area ids to null until
 * set. Nothing is validated here, so whatever is set is sent as is.
 */
package com.lanmelor.app.line.domestic_and_abroad.bean;

public class SpotRequestParam {
    private int type;
    private String startAreaId;
    private String stopAreaId;
    private int lineType;
    private int priceRank;
    private int saleRank;
    // 天数
    private int dayNum;
    /**
     * Search keyword. It starts null, and because the setter ignores null it cannot be set back to
     * null once it has a value.
     */
    private String keyStr;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getStartAreaId() {
        return startAreaId;
    }

    public void setStartAreaId(String startAreaId) {
        this.startAreaId = startAreaId;
    }

    public String getStopAreaId() {
        return stopAreaId;
    }

    public void setStopAreaId(String stopAreaId) {
        this.stopAreaId = stopAreaId;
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

    public int getDayNum() {
        return dayNum;
    }

    public void setDayNum(int dayNum) {
        this.dayNum = dayNum;
    }

    public String getKeyStr() {
        return keyStr;
    }

    public void setKeyStr(String keyStr) {
        // A null key is ignored; an empty one clears the keyword.
        if (keyStr == null) return;
        this.keyStr = keyStr;
    }
}
