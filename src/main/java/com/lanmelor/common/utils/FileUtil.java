/*
 * Writes a bitmap as a JPEG at quality 90 into the app cache directory, naming the file after the
 * current time in milliseconds.
 */
package com.lanmelor.common.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil {

    /** 把图片存为缓存目录下的 jpg 文件; 失败时为 null */
    public static File saveBitmapToFile(Context context, Bitmap bitmap) {
        // Two saves in the same millisecond get the same name, and the second overwrites the
        // first.
        File file = new File(context.getCacheDir(), System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file;
        } catch (IOException e) {
            return null;
        }
    }
}
