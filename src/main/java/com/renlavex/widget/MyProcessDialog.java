/*
 * Loading dialog that adds nothing to LoadingDialog beyond passing the context through.
 */
package com.renlavex.widget;

import android.content.Context;

import com.lanmelor.common.ui.dialog.LoadingDialog;

public class MyProcessDialog extends LoadingDialog {

    public MyProcessDialog(Context context) {
        super(context);
    }
}
