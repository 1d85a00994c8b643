/*
 * Shows a ProgressDialog whose message is the "title" string argument.
 */
package org.lansarix.mvp.base.ui.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;

/**
 * Progress dialog with the "title" argument as its message.
 */
public class LoadingDialog extends DialogFragment {

    /**
     * Arguments start as an empty Bundle so callers can put "title" before showing; without it,
     * getString returns null.
     */
    public LoadingDialog() {
        setArguments(new Bundle());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setMessage(getArguments().getString("title"));
        // Touching outside the dialog does not dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
