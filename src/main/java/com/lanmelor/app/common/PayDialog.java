/*
 * Builds a payment-method dialog and shows it straight from the constructor, with the amount shown
 * through a formatted string resource. Tapping the pay button reports the chosen method to the
 * listener set by setmOnclickListener(). The dialog stays open afterwards until dismissDialog() is
 * called or the user cancels it.
 */
package com.lanmelor.app.common;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lanmelor.app.R;

/**
 * 选择支付方式的对话框, 创建时即显示金额: 确认后回调 1 支付宝, 2 微信
 */
public class PayDialog {

    public interface ClickSureListener {
        void onClick(int payType);
    }

    private final Dialog mDialog;
    private ClickSureListener mListener;

    public PayDialog(Context context, String amount) {
        mDialog = new Dialog(context, R.style.AlertDialogStyle);
        mDialog.setContentView(R.layout.app_dialog_pay);
        ((TextView) mDialog.findViewById(R.id.tv_money)).setText(context.getString(R.string.app_money_value, amount));
        final RadioGroup payTypes = mDialog.findViewById(R.id.rg_pay_type);
        mDialog.findViewById(R.id.btn_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // Only rb_ali_pay maps to 1; any other checked id, including -1 when nothing
                    // is checked, gives 2. A tap before a listener is set does nothing.
                    mListener.onClick(payTypes.getCheckedRadioButtonId() == R.id.rb_ali_pay ? 1 : 2);
                }
            }
        });
        mDialog.show();
    }

    public void setmOnclickListener(ClickSureListener listener) {
        mListener = listener;
    }

    public void setCancelListener(DialogInterface.OnCancelListener listener) {
        mDialog.setOnCancelListener(listener);
    }

    /**
     * Shows the same dialog again, so the earlier radio choice is still selected.
     */
    public void showDialog() {
        mDialog.show();
    }

    public void dismissDialog() {
        mDialog.dismiss();
    }
}
