/*
 * Uploads a log file synchronously to a fixed OSS bucket under a key of the form
 * log/yyyy-MM-dd/md5.log, built from the current date and the file's MD5. uploadLog is the public
 * entry point and hands the key and path to upload, which builds a new client, puts the object and
 * returns a presigned public URL, or null on any exception. putObject blocks until the upload
 * ends, so calling this on the main thread holds up the UI.
 */
package com.lanmelor.app.oss;

import android.text.format.DateFormat;
import android.util.Log;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.lanmelor.common.CommonApplication;
import com.lanmelor.common.utils.HashUtil;
import com.lanmelor.common.utils.UploadHelper;

import java.io.File;
import java.util.Date;

/**
 * OSS上传工具类
 */

public class UploadLogHelper {

    private static final String BUCKET_NAME = "origin-log"; // bucket名称
    private static final String TAG = UploadHelper.class.getSimpleName();
    private static final String ENDPOINT = "https://oss-cn-beijing.aliyuncs.com"; // 节点


    private static OSS getClient() {
        OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider("YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET");
        return new OSSClient(CommonApplication.getApp(), ENDPOINT, credentialProvider);
    }

    /**
     * Returns the public URL on success and null when any step throws, since the exception is
     * printed and swallowed.
     */
    private static String upload(String objectKey, String path) {
        PutObjectRequest put = new PutObjectRequest(BUCKET_NAME, objectKey, path);
        try {
            OSS client = getClient(); // 初始化OSS Client
            client.putObject(put);
            String publicObjectURL = client.presignPublicObjectURL(BUCKET_NAME, objectKey);
            Log.d(TAG, String.format("PublicObjectURL:%s", publicObjectURL));
            return publicObjectURL;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The URL returned by upload is discarded, so callers cannot tell whether the upload
     * succeeded.
     */
    public static void uploadLog(File logFile) {
        upload(getLogObjKey(logFile), logFile.getAbsolutePath());
    }

    private static String getDateString() {
        return DateFormat.format("yyyy-MM-dd", new Date()).toString();
    }

    /**
     * Keying by content hash means the same file uploaded twice on one day maps to the same key
     * and replaces the earlier object.
     */
    private static String getLogObjKey(File logFile) {
        String md5 = HashUtil.getMD5String(logFile);
        return String.format("log/%s/%s.log", getDateString(), md5);
    }
}
