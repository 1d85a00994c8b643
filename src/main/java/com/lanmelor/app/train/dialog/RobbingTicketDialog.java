/*
 * Builds a dialog from the robbing-ticket layout whose only wired control is the close icon, which
 * runs the listener passed in.
 */
package com.lanmelor.app.train.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.lanmelor.app.R;

public class RobbingTicketDialog extends Dialog {
    public RobbingTicketDialog(@NonNull Context context, View.OnClickListener l) {
        super(context, R.style.MyProgressDialog);
        setContentView(R.layout.train_dialog_robbing_ticket);
        // Outside touches do not cancel it, so dismissal rests on the close-icon listener or the
        // back key.
        setCanceledOnTouchOutside(false);
        findViewById(R.id.iv_close).setOnClickListener(l);
    }
}
