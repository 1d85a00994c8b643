/*
 * Confirmation-style dialog showing one text message and a confirm button that closes it. Both
 * constructors inflate the same layout with the same style and bind the message view. They differ
 * only in the confirm action: the second also forwards the click to a caller's listener.
 * setMessage can be chained right after construction.
 */
package com.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.lanmelor.app.R;

public class PromptDialog extends Dialog {

    private TextView tvMessage;

    public PromptDialog(@NonNull Context context) {
        super(context, R.style.AlertDialogStyle);
        setContentView(R.layout.app_dialog_prompt);

        tvMessage = findViewById(R.id.tv_message);

        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PromptDialog.this.cancel();
            }
        });
    }

    /**
     * The dialog is cancelled before the listener runs, so the listener sees an already-closed
     * dialog and receives the confirm button as its view.
     */
    public PromptDialog(@NonNull Context context, final View.OnClickListener listener) {
        super(context, R.style.AlertDialogStyle);
        setContentView(R.layout.app_dialog_prompt);

        tvMessage = findViewById(R.id.tv_message);

        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PromptDialog.this.cancel();
                listener.onClick(view);
            }
        });
    }

    /**
     * Returns this so a call can be chained, as in new PromptDialog(ctx).setMessage(text).show().
     */
    public PromptDialog setMessage(CharSequence text) {
        tvMessage.setText(text);
        return this;
    }
}
