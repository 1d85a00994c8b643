/*
 * Shows a modal progress dialog built from a fixed layout and style, and its wait text can be
 * changed after creation.
 */
package com.lanmelor.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.lanmelor.common.R;

public class LoadingDialog extends Dialog {

    private TextView txt_info;

    public LoadingDialog(Context context) {
        super(context, R.style.MyProgressDialog);
        setContentView(R.layout.progress_dialog);
        txt_info = (TextView) findViewById(R.id.txt_wait);
        // Touching outside the dialog does not close it, but the back key still can unless the
        // caller disables that.
        setCanceledOnTouchOutside(false);
    }


    public void setMsg(String msg) {
       if (txt_info != null) {
            txt_info.setText(msg);
        }
    }
}
