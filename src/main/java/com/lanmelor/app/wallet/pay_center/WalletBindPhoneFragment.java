/*
 * Shows a single button that opens UpdatePhoneActivity so the user can bind a phone number. The
 * screen is titled 绑定手机.
 */
package com.lanmelor.app.wallet.pay_center;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.lanmelor.app.account.UpdatePhoneActivity;

import me.bravolia.navigation.AwesomeFragment;

/**
 * 找回支付密码须先绑定手机: 去绑定手机号
 */
public class WalletBindPhoneFragment extends AwesomeFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Button bind = new Button(inflater.getContext());
        bind.setText("绑定手机号");
        bind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fragment stays in place, so returning from the phone screen comes back here.
                startActivity(new Intent(getActivity(), UpdatePhoneActivity.class));
            }
        });
        return bind;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle("绑定手机");
    }
}
