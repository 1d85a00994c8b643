/*
 * Asks whether to post pictures with text or a video. It passes the raw 0-based index to the
 * listener given at construction: 0 for "发图文" and 1 for "发视频".
 */
package com.lanmelor.app.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * 发帖类型: 0 图文, 1 视频
 */
public class TieZiDialog {

    public interface OnSelectListener {
        void onSelect(int select);
    }

    private final AlertDialog.Builder mBuilder;

    public TieZiDialog(Activity activity, final OnSelectListener listener) {
        mBuilder = new AlertDialog.Builder(activity).setItems(new String[]{"发图文", "发视频"},
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The listener is called with no null check, so the constructor needs a
                        // non-null one.
                        listener.onSelect(which);
                    }
                });
    }

    public void show() {
        mBuilder.show();
    }
}
