/*
 * A reviews response: a string status, a message, and a DataBean. The DataBean holds the total,
 * good, average and bad counts and a list of EvaluatesBean entries. Every class has getters only.
 */
package com.lanmelor.common.bean;

import java.util.List;

/**
 * 线路评价: status "1" 成功; 各类评价数和本页评价
 */
public class RemarkModel {

    /**
     * A String, so it compares with "1", not 1.
     */
    private String status;
    private String message;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Each count is read as given. The total is not computed from the other three.
         */
        private int allCounts;
        private int goodCounts;
        private int averageCounts;
        private int badCounts;
        /**
         * Null when the response has no list.
         */
        private List<EvaluatesBean> evaluates;

        public int getAllCounts() {
            return allCounts;
        }

        public int getGoodCounts() {
            return goodCounts;
        }

        public int getAverageCounts() {
            return averageCounts;
        }

        public int getBadCounts() {
            return badCounts;
        }

        public List<EvaluatesBean> getEvaluates() {
            return evaluates;
        }

        /** 一条评价: evaluatepic 为逗号分隔的图片 */
        public static class EvaluatesBean {
            private String usernick;
            private String userpic;
            private String evaluatecontent;
            private String evaluatepic;
            private long createtime;

            public String getUsernick() {
                return usernick;
            }

            public String getUserpic() {
                return userpic;
            }

            public String getEvaluatecontent() {
                return evaluatecontent;
            }

            public String getEvaluatepic() {
                return evaluatepic;
            }

            public long getCreatetime() {
                return createtime;
            }
        }
    }
}
