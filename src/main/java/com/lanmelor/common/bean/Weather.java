/*
 * A weather response: a list of results, each holding a list of days with temperature and night
 * weather. Both levels are lists and have getters only.
 */
package com.lanmelor.common.bean;

import java.util.List;

/**
 * 天气接口的返回: 城市的未来几天天气
 */
public class Weather {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private List<FutureBean> future;

        public List<FutureBean> getFuture() {
            return future;
        }

        /** 一天的天气: 温度和夜间天气 */
        public static class FutureBean {
            /**
             * Kept as the received text, not parsed into a number.
             */
            private String temperature;
            private String night;

            public String getTemperature() {
                return temperature;
            }

            public String getNight() {
                return night;
            }
        }
    }
}
