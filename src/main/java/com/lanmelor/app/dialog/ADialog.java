/*
 * Offers a two-item picker for a video source. A tap reports the 1-based item number to the
 * listener: "拍摄" gives 1 and "从相册选择" gives 2. The builder is made once in the constructor and
 * shown on demand.
 */
package com.lanmelor.app.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * 选择视频来源: 1 拍摄, 2 从相册选择
 */
public class ADialog {

    public interface OnClickListener {
        void onClick(int type);
    }

    private final AlertDialog.Builder mBuilder;
    private OnClickListener mListener;

    /**
     * The type argument is not read; the items are always the same two.
     */
    public ADialog(Activity activity, int type) {
        mBuilder = new AlertDialog.Builder(activity).setItems(new String[]{"拍摄", "从相册选择"},
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Taps before a listener is set are dropped.
                        if (mListener != null) {
                            // setItems passes a 0-based index, so 0 becomes 1 and 1 becomes 2,
                            // matching the class comment.
                            mListener.onClick(which + 1);
                        }
                    }
                });
    }

    public void setmOnclickListener(OnClickListener listener) {
        mListener = listener;
    }

    public void showDialog() {
        mBuilder.show();
    }
}
