/*
 * Uploads a local file with a new storage client on each call. The object key is the folder,
 * today's date, the file's MD5 and a suffix, and the result is the public URL for that key. The
 * same file uploaded twice on the same day gets the same key.
 */
package com.lanmelor.common.utils;

import android.text.format.DateFormat;
import android.util.Log;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.lanmelor.common.CommonApplication;

import java.io.File;
import java.util.Date;

/**
 * 上传图片和视频到 OSS, 返回公开地址; 失败时返回 null. 会阻塞, 须在子线程调用
 */
public class UploadHelper {

    private static final String TAG = UploadHelper.class.getSimpleName();
    private static final String BUCKET_NAME = "origin-media";
    private static final String ENDPOINT = "http://oss-cn-beijing.aliyuncs.com";

    public static String uploadImage(String path) {
        return upload("image", path, ".jpg");
    }

    public static String uploadVideo(String path) {
        return upload("video", path, ".mp4");
    }

    private static String upload(String folder, String path, String suffix) {
        // The key has the form folder/yyyy-MM-dd/md5 followed by the suffix, for example video/,
        // the date, 32 hex characters and then .mp4.
        String objectKey = String.format("%s/%s/%s%s", folder, DateFormat.format("yyyy-MM-dd", new Date()),
                HashUtil.getMD5String(new File(path)), suffix);
        try {
            OSS client = new OSSClient(CommonApplication.getApp(), ENDPOINT,
                    new OSSPlainTextAKSKCredentialProvider("YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET"));
            client.putObject(new PutObjectRequest(BUCKET_NAME, objectKey, path));
            return client.presignPublicObjectURL(BUCKET_NAME, objectKey);
        } catch (Exception e) {
            Log.e(TAG, "upload " + path, e);
            return null;
        }
    }
}
