/*
 * Holds the app-wide base URL and a static Context, and wires up startup through a Builder.
 * setContext stores the Context, and build() then configures the shared RxRetrofitHttp instance
 * with URL, logging, timeouts of 30 and a cache. It loads the saved account before it returns a
 * new Config.
 */
package org.lansarix.mvp;

import android.annotation.SuppressLint;
import android.content.Context;

import org.lansarix.mvp.constant.Account;
import org.lansarix.mvp.net.RxRetrofitHttp;

/**
 * 全局配置
 */
public class Config {

    public static final String URL = "http://app.travel.example/app/";

    @SuppressLint("StaticFieldLeak")
    public static Context mContext;

    private Config() {
        //不能让外界创建
    }

    public static class Builder {
        /**
         * Writes the shared static field directly, so the last Context set is the one every reader
         * of Config.mContext sees; returns this so it can be chained before build().
         */
        public Builder setContext(Context context) {
            mContext = context;
            return this;
        }

        public Config build() {
            RxRetrofitHttp
                    .getInstance()
                    .setBaseUrl(URL)
                    .enableLog(true)//开启调试日志
                    .setConnectTimeout(30L)
                    .setReadTimeout(30L)
                    .setWriteTimeout(30L)
                    .setCache();//开启缓存
            //加载已保存的账户
            Account.load();
            return new Config();
        }
    }
}
