/*
 * Mutable filter holder filled through setters; every field starts at its Java default of 0, false
 * or null.
 */
package com.lanmelor.app.line.bean;

/**
 * 跟团游/自由行的筛选: 类型、天数、价格/销量排序和关键字
 */
public class TourRequestParam {

    private int type;
    private int dayNum;
    /**
     * The two rank flags are independent, and nothing here keeps them from both being true.
     */
    private boolean priceRank;
    private boolean saleVolumeRank;
    private String keyStr;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getDayNum() {
        return dayNum;
    }

    public void setDayNum(int dayNum) {
        this.dayNum = dayNum;
    }

    public boolean isPriceRank() {
        return priceRank;
    }

    public void setPriceRank(boolean priceRank) {
        this.priceRank = priceRank;
    }

    public boolean isSaleVolumeRank() {
        return saleVolumeRank;
    }

    public void setSaleVolumeRank(boolean saleVolumeRank) {
        this.saleVolumeRank = saleVolumeRank;
    }

    public String getKeyStr() {
        return keyStr;
    }
}
