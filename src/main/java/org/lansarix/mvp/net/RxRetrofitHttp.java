/*
 * Fluent setup over the OkHttp and Retrofit builders held by HttpClientBuilder and
 * RetrofitClientBuilder. Each setter changes one of those builders and returns the same
 * RxRetrofitHttp, so calls can be chained. The static accessors expose the builders, the built
 * Retrofit and typed API proxies made from it. OkHttp and Retrofit builders copy their state when
 * build is called, so a setter only reaches clients built after it runs.
 */
package org.lansarix.mvp.net;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.lansarix.mvp.net.builder.HttpClientBuilder;
import org.lansarix.mvp.net.builder.RetrofitClientBuilder;
import org.lansarix.mvp.net.interceptor.CacheInterceptor;
import org.lansarix.mvp.net.interceptor.HeaderInterceptor;

import retrofit2.Retrofit;

public class RxRetrofitHttp {

    private RxRetrofitHttp() {

    }

    private static RxRetrofitHttp instance;

    /**
     * Check, lock, check again: concurrent first callers still share one object. The object has no
     * fields of its own; all settings live in the builders.
     */
    public static RxRetrofitHttp getInstance() {
        if (null == instance) {
            synchronized (RxRetrofitHttp.class) {
                if (null == instance) {
                    instance = new RxRetrofitHttp();
                }
            }
        }
        return instance;
    }

    /**
     * Every setter that touches OkHttp options goes through this builder, so they all add to the
     * same configuration.
     */
    public static OkHttpClient.Builder getOkHttpBuilder() {
        return HttpClientBuilder.getInstance().getBuilder();
    }

    public static Retrofit.Builder getRetrofitBuilder() {
        return RetrofitClientBuilder.getInstance().getRetrofitBuilder();
    }

    /**
     * 获取Retrofit实例
     */
    public static Retrofit getRetrofit() {
        return RetrofitClientBuilder.getInstance().getRetrofit();
    }

    /**
     * 获取泛型接口
     */
    public static <K> K createApi(Class<K> clazz) {
        // Each call asks Retrofit for a new proxy of the interface, for example
        // createApi(AppService.class); Retrofit rejects a class that is not an interface with
        // IllegalArgumentException.
        return getRetrofit().create(clazz);
    }

    /**
     * 配置基础域名
     */
    public RxRetrofitHttp setBaseUrl(String baseUrl) {
        getRetrofitBuilder().baseUrl(baseUrl);
        return this;
    }

    /**
     * 配置OKhttpClient
     */
    public RxRetrofitHttp setClient(OkHttpClient client) {
        // This sets the OkHttpClient that Retrofit will use for the calls it makes.
        getRetrofitBuilder().client(client);
        return this;
    }

    /**
     * 静态添加Header
     */
    public RxRetrofitHttp setHeaders(TreeMap<String, Object> headerMap) {
        // Each call adds another HeaderInterceptor, so calling it twice stacks two header
        // interceptors.
        getOkHttpBuilder().addInterceptor(new HeaderInterceptor(headerMap));
        return this;
    }

    /**
     * 启动日志信息
     */
    public RxRetrofitHttp enableLog(Boolean enableLog) {
        if (enableLog) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                @Override
                public void log(String message) {
                    //打印retrofit日志
                    Log.d("RetrofitHttp", message);
                }
            });
            // BODY logs request and response lines, headers and bodies under the tag RetrofitHttp;
            // passing false adds nothing, and this class offers no way to remove the interceptor
            // once added.
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            getOkHttpBuilder().addInterceptor(loggingInterceptor);
        }
        return this;
    }

    public RxRetrofitHttp setCache() {
        // Cache size is 1024 * 1024 * 100 = 104,857,600 bytes (100 MiB), under the app's private
        // temporary directory.
        CacheInterceptor cacheInterceptor = new CacheInterceptor();
        //1、Cache缓存 2、缓存位置 3、缓存大小
        Cache cache = new Cache(new File(System.getProperty("java.io.tmpdir"), "lanmelor/net/cache"), 1024 * 1024 * 100);
        // One interceptor object is registered both as an application and as a network
        // interceptor, so it runs once around the whole call and again on each network exchange;
        // the cache lives in java.io.tmpdir/lanmelor/net/cache.
        getOkHttpBuilder()
                .addInterceptor(cacheInterceptor)
                .addNetworkInterceptor(cacheInterceptor)
                .cache(cache);
        return this;
    }

    /**
     * The value is read as seconds, so setReadTimeout(30L) means 30 s; in OkHttp, 0 means no
     * timeout.
     */
    public RxRetrofitHttp setReadTimeout(Long time) {
        getOkHttpBuilder().readTimeout(time, TimeUnit.SECONDS);
        return this;
    }

    public RxRetrofitHttp setWriteTimeout(Long time) {
        getOkHttpBuilder().writeTimeout(time, TimeUnit.SECONDS);
        return this;
    }

    public RxRetrofitHttp setConnectTimeout(Long time) {
        getOkHttpBuilder().connectTimeout(time, TimeUnit.SECONDS);
        return this;
    }


}
