/*
 * Shares plain text through Android's chooser using ACTION_SEND. UMShareAPI is used only to
 * forward activity results.
 */
package com.lanmelor.app.umeng;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.umeng.socialize.UMShareAPI;

/**
 * 分享: 标题和链接交给系统的分享面板
 */
public class UMengShareHelper {

    public static void share(Activity activity, String title) {
        // With a null url the shared text is the title alone.
        share(activity, null, title, null);
    }

    public static void share(Activity activity, String url, String title, String picUrl) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title)
                .putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(url) ? title : title + " " + url);
        activity.startActivity(Intent.createChooser(intent, "分享到"));
    }

    public static void shareResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Forwards the activity result to UMShareAPI for the given activity.
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
    }
}
