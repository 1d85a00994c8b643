/*
 * Returns a small thumbnail built from a frame of the video at the given path. Android's
 * ThumbnailUtils returns null when it cannot read a frame.
 */
package com.lanmelor.app.utils;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

public class MyVideoThumbLoader {

    /** 视频第一帧缩略图 */
    public static Bitmap getVideoThumb2(String videoPath) {
        return ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Video.Thumbnails.MINI_KIND);
    }
}
