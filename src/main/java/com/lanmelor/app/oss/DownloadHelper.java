/*
 * Fetches an object from a fixed OSS bucket asynchronously and streams it into a local file,
 * sending percentage progress to a DownloadCallback on the Android main thread. Each download
 * builds a new OSS client through getClient, which first loads the access keys from app.properties
 * through readConfig and caches them in static fields for later calls. The SDK delivers the
 * response to onSuccess or onFailure, and onSuccess copies the body in 2048-byte chunks, passing
 * each progress value to the main thread through RxJava. Failures in the request or in the copy
 * are only logged and never reach the callback.
 */
package com.lanmelor.app.oss;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.lanmelor.common.CommonApplication;
import com.lanmelor.common.utils.PropertiesUtil;
import com.lanmelor.common.utils.UploadHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import org.lansarix.mvp.net.callback.DownloadCallback;

/**
 * OSS下载工具类
 */

public class DownloadHelper {

    /**
     * Every objectKey given to download is looked up inside this bucket.
     */
    private static final String BUCKET_NAME = "lanmelor"; // bucket名称
    private static final String TAG = UploadHelper.class.getSimpleName();
    private static final String ENDPOINT = "https://oss-cn-shanghai.aliyuncs.com"; // 节点

    /**
     * Static cache that readConfig fills on first use and every later getClient call in the
     * process reuses.
     */
    private static String accessKeyId = null; // 密钥
    private static String accessKeySecret = null; // 密钥密码

    /**
     * Builds a new client on every call rather than reusing one, with credentials taken from the
     * cached static keys.
     */
    private static OSS getClient() {
        readConfig();
        OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(accessKeyId, accessKeySecret);
        return new OSSClient(CommonApplication.getApp(), ENDPOINT, credentialProvider);
    }

    /**
     * Reads app.properties only while the cached id is empty, so after the first successful read
     * later downloads skip the file lookup.
     */
    private static void readConfig() {
        if (TextUtils.isEmpty(accessKeyId) || TextUtils.isEmpty(accessKeyId)) {
            accessKeyId = PropertiesUtil.getProperty(CommonApplication.getApp(), "app.properties", "oss.access_key_id");
            accessKeySecret = PropertiesUtil.getProperty(CommonApplication.getApp(), "app.properties", "oss.access_key_secret");
        }
    }

    /**
     * 异步下载文件
     *
     * @param objectKey    文件地址
     * @param fileDir      下载到本地的文件位置
     * @param fileName     保存的文件名称
     * @param downCallback 下载回调
     */

    public static void download(String objectKey, final String fileDir, final String fileName, final DownloadCallback downCallback) {
        GetObjectRequest getObsRequest = new GetObjectRequest(BUCKET_NAME, objectKey);
        // asyncGetObject returns at once and the outcome arrives on this callback, so download
        // itself neither blocks nor reports a status.
        getClient().asyncGetObject(getObsRequest, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
            @SuppressLint("CheckResult")
            @Override
            public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                InputStream inputStream = result.getObjectContent();
                byte[] buffer = new byte[2048];
                int len;
                long current = 0;
                // Content-Length from the response is the denominator for every percentage below.
                long totalLen = result.getContentLength();
                FileOutputStream fos = null;
                try {
                    File file = new File(fileDir);
                    if (!file.exists()) file.mkdirs();
                    final File newFile = new File(file, fileName);
                    // An existing file is deleted so writing starts from empty; opening the
                    // FileOutputStream creates the file again in either case.
                    if (newFile.exists()) newFile.delete();
                    else newFile.createNewFile();
                    fos = new FileOutputStream(newFile);
                    while ((len = inputStream.read(buffer)) != -1) {
                        current += len;
                        fos.write(buffer, 0, len);
                        // The float keeps the fraction: with current 1024 and totalLen 4096 it
                        // gives 0.25 and then 25, where integer division would stay at 0 until the
                        // end. The cast truncates, so 99.9% reports 99 and 100 appears only once
                        // current equals totalLen.
                        int num = (int) ((current * 1f / totalLen) * 100);
                        // Each chunk queues one emission on the main thread, so consecutive small
                        // chunks can send the same percentage to onProgress more than once.
                        Observable.just(num).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                            @Override
                            public void accept(Integer i) throws Exception {
                                // onFinish runs before onProgress(100) and only when the bytes
                                // read reach the announced length exactly.
                                if (i == 100) {
                                    downCallback.onFinish(newFile);
                                }
                                downCallback.onProgress(i);
                            }
                        });
                    }

                } catch (Exception e) {
                    // An I/O error here is only printed; the callback gets no failure call and any
                    // partly written file remains.
                    e.printStackTrace();
                } finally {
                    // Each stream is closed in its own try, so a failing close on the output still
                    // lets the input close.
                    try {
                        if (fos != null) fos.close();
                    } catch (Exception ignored) {
                    }
                    try {
                        if (inputStream != null) inputStream.close();
                    } catch (Exception ignored) {
                    }
                }
            }

            @Override
            public void onFailure(GetObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                // Server-side failures carry an error code and request and host ids, logged under
                // separate tags.
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }
}
