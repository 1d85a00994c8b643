/*
 * An EditText limited to six numeric, masked digits. A TextWatcher reports each time the text
 * reaches six characters and a listener is set. It calls inputFinished when no comparison password
 * is stored, and otherwise onEqual or onDifference. To ask for a confirmation, a caller can store
 * the first entry with setComparePassword and clear the field with cleanPsd. The next six digits
 * are then compared against the stored entry.
 */
package com.lanmelor.app.wallet.pay_center.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * 6 位数字支付密码输入框: 输满 6 位时, 没有待比对的密码就回调 inputFinished, 有则回调一致或不一致
 */
public class PayPasswordInputView extends AppCompatEditText {

    /**
     * Used by both the length filter and the completion check, which keeps the two in step.
     */
    private static final int LENGTH = 6;

    public interface OnPasswordListener {
        void onDifference(String oldPsd, String newPsd);

        void onEqual(String psd);

        void inputFinished(String inputPsd);
    }

    /**
     * An empty or null value means "no comparison", because the check uses TextUtils.isEmpty.
     */
    private String mComparePassword = "";
    private OnPasswordListener mListener;

    public PayPasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Extra input is dropped, so the text never exceeds six characters.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Deleting a digit and typing it again fires the callback again. cleanPsd leaves
                // length 0, so clearing fires nothing.
                if (s.length() == LENGTH && mListener != null) {
                    String password = s.toString();
                    if (TextUtils.isEmpty(mComparePassword)) {
                        mListener.inputFinished(password);
                    } else if (mComparePassword.equals(password)) {
                        mListener.onEqual(password);
                    } else {
                        mListener.onDifference(mComparePassword, password);
                    }
                }
            }
        });
    }

    public String getPasswordString() {
        // Returns "" instead of null when the editable is absent.
        return getText() == null ? "" : getText().toString();
    }

    public void cleanPsd() {
        setText("");
    }

    /** 之后输入的密码要与它比对 */
    public void setComparePassword(String password) {
        mComparePassword = password;
    }

    /**
     * Despite its name, this overload sets the listener. Without a listener, reaching six digits
     * reports nothing.
     */
    public void setComparePassword(OnPasswordListener listener) {
        mListener = listener;
    }
}
