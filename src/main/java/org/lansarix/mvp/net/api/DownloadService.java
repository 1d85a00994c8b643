/*
 * Downloads a file from any URL as a raw ResponseBody; Streaming keeps the body unbuffered, so the
 * caller reads and closes it.
 */
package org.lansarix.mvp.net.api;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadService {
    /**
     * 以流方式下载指定地址的文件
     */
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String url);
}
