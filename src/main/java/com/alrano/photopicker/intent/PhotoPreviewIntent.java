/*
 * An Intent aimed at PhotoPreviewActivity whose setters store the photo list, start page and
 * indicator flag under the activity's extra keys; set them before starting the activity.
 */
package com.alrano.photopicker.intent;

import android.content.Context;
import android.content.Intent;

import com.alrano.photopicker.PhotoPreviewActivity;

import java.util.ArrayList;

/**
 * 打开图片预览: 图片地址, 从第几张开始, 是否显示页码
 */
public class PhotoPreviewIntent extends Intent {

    public PhotoPreviewIntent(Context context) {
        super(context, PhotoPreviewActivity.class);
    }

    public void setPhotoPaths(ArrayList<String> paths) {
        putStringArrayListExtra(PhotoPreviewActivity.EXTRA_PHOTOS, paths);
    }

    public void setCurrentItem(int position) {
        putExtra(PhotoPreviewActivity.EXTRA_CURRENT_ITEM, position);
    }

    /**
     * This overload stores the show-indicator flag, not a position; the activity treats a missing
     * flag as true.
     */
    public void setCurrentItem(boolean showIndicator) {
        putExtra(PhotoPreviewActivity.EXTRA_SHOW_INDICATOR, showIndicator);
    }
}
