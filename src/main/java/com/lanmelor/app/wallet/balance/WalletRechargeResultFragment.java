/*
 * Shows a centred success message made from the arguments "payWay" and "money".
 */
package com.lanmelor.app.wallet.balance;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import me.bravolia.navigation.AwesomeFragment;

/**
 * 充值结果: 参数 "payWay" 支付方式, "money" 金额
 */
public class WalletRechargeResultFragment extends AwesomeFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView text = new TextView(inflater.getContext());
        text.setGravity(Gravity.CENTER);
        Bundle args = getArguments();
        // Example: payWay "微信" and money 12.5 give "充值成功\n微信支付 ¥12.50". A missing money reads as
        // 0.0, which shows ¥0.00.
        text.setText(String.format("充值成功\n%s支付 ¥%.2f", args.getString("payWay"), args.getDouble("money")));
        return text;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle("充值结果");
    }
}
