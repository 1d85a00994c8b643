/*
 * Carries a list of commodity evaluations together with tallies for good, average and bad ones
 * plus an overall count; the class stores each value as given and never derives one tally from the
 * others.
 */
package org.lansarix.mvp.net.bean.response.commodity;

import java.util.List;

public class CommodityEvaluateListModel {

    private int goodCounts;
    private int allCounts;
    private int badCounts;
    private int averageCounts;
    /**
     * Stays null until setEvaluates is called, so callers must handle null as well as an empty
     * list.
     */
    private List<CommodityEvaluateModel> evaluates;

    public int getGoodCounts() {
        return goodCounts;
    }

    public void setGoodCounts(int goodCounts) {
        this.goodCounts = goodCounts;
    }

    public int getAllCounts() {
        return allCounts;
    }

    public void setAllCounts(int allCounts) {
        this.allCounts = allCounts;
    }

    public int getBadCounts() {
        return badCounts;
    }

    public void setBadCounts(int badCounts) {
        this.badCounts = badCounts;
    }

    public int getAverageCounts() {
        return averageCounts;
    }

    public void setAverageCounts(int averageCounts) {
        this.averageCounts = averageCounts;
    }

    public List<CommodityEvaluateModel> getEvaluates() {
        return evaluates;
    }

    public void setEvaluates(List<CommodityEvaluateModel> evaluates) {
        this.evaluates = evaluates;
    }

}
