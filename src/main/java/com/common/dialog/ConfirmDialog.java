/*
 * A dialog with a message and two buttons, built from app_dialog_confirm. Its setters return the
 * dialog, so calls can be chained before show(). Each button's handler calls cancel() before any
 * listener, so the listener runs while the dialog is already closing.
 */
package com.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.lanmelor.app.R;

/**
 * Two-button dialog: the left button cancels unless given its own action, the right one confirms;
 * both close it first.
 */
public class ConfirmDialog extends Dialog {

    private TextView tvMessage;
    private TextView btnLeft;

    public ConfirmDialog(@NonNull Context context) {
        this(context, null);
    }

    public ConfirmDialog(@NonNull Context context, final View.OnClickListener listener) {
        super(context, R.style.AlertDialogStyle);
        setContentView(R.layout.app_dialog_confirm);
        tvMessage = findViewById(R.id.tv_message);
        btnLeft = findViewById(R.id.btn_cancel);
        // Installs the cancel-only handler on the left button and keeps the text the layout
        // already gives it.
        setLeftButton(btnLeft.getText().toString(), null);
        TextView btnRight = findViewById(R.id.btn_confirm);
        // Without a listener, only the left button is shown.
        if (listener == null) {
            btnRight.setVisibility(View.GONE);
        }
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
                listener.onClick(view);
            }
        });
    }

    public ConfirmDialog setMessage(CharSequence text) {
        tvMessage.setText(text);
        return this;
    }

    public ConfirmDialog setRightButton(String text) {
        ((TextView) findViewById(R.id.btn_confirm)).setText(text);
        return this;
    }

    public ConfirmDialog setLeftButton(String text, final View.OnClickListener listener) {
        btnLeft.setText(text);
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null listener leaves this button as a plain cancel.
                cancel();
                if (listener != null) {
                    listener.onClick(view);
                }
            }
        });
        return this;
    }
}
