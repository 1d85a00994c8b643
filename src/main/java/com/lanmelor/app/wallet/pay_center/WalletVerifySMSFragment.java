/*
 * Builds a vertical form in code that shows the stored phone number, takes an SMS code, and offers
 * two buttons: one requests a code for Account.userPhone through AccountHelper, and the other
 * moves on to WalletForgetPasswordFragment. The next step only checks that the code field is
 * non-empty. It does not compare the code with anything. The screen title is set in onViewCreated,
 * once the view built in onCreateView exists.
 */
package com.lanmelor.app.wallet.pay_center;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanmelor.app.R;
import com.lanmelor.app.account.helper.AccountHelper;

import org.lansarix.mvp.constant.Account;
import org.lansarix.mvp.net.callback.RxAppObserver;

import me.bravolia.navigation.AwesomeFragment;
import me.bravolia.navigation.NavigationFragment;

/**
 * 找回支付密码: 向绑定的手机发验证码, 填写后重设支付密码
 */
public class WalletVerifySMSFragment extends AwesomeFragment {

    /**
     * The layout is created without XML. The ids set on the code field and the buttons give those
     * views a stable identity, which an EditText needs to save and restore its text.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView phone = new TextView(inflater.getContext());
        phone.setText("手机号: " + Account.userPhone);
        // Declared final because the next button's listener reads its length.
        final EditText code = new EditText(inflater.getContext());
        code.setId(R.id.et_verify_code);
        code.setHint("验证码");
        Button send = new Button(inflater.getContext());
        send.setId(R.id.tv_verify_code);
        send.setText("获取验证码");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap creates a new AccountHelper and sends another request. The numeric
                // arguments are passed as they stand, and the result is not handled on this
                // screen.
                new AccountHelper().sendSMS(Account.userPhone, 3, 1, new RxAppObserver<Object>(null));
            }
        });
        Button next = new Button(inflater.getContext());
        next.setId(R.id.btn_next);
        next.setText("下一步");
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationFragment navigation = getNavigationFragment();
                // A tap does nothing, with no message, when the fragment has no navigation
                // fragment or the code field is empty.
                if (navigation != null && code.length() > 0) {
                    navigation.replaceFragment(new WalletForgetPasswordFragment());
                }
            }
        });
        // The order of addView sets the vertical order: phone, code, send button, next button.
        layout.addView(phone);
        layout.addView(code);
        layout.addView(send);
        layout.addView(next);
        return layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle("验证手机");
    }
}
