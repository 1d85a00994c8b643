/*
 * Shows a completed withdrawal. The amount string from the arguments is formatted as "¥" plus two
 * decimals, and the done button pops this screen.
 */
package com.lanmelor.app.wallet.balance;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.BaseAwesomeFragment;
import com.lanmelor.app.R;

import java.text.DecimalFormat;

import me.bravolia.navigation.NavigationFragment;

public class WalletWithdrawalsSuccessFragment extends BaseAwesomeFragment {

    @BindView(R.id.tv_money)
    TextView mMoney;
    /**
     * Always prints two decimals, e.g. 3 becomes "3.00".
     */
    DecimalFormat decimalFormat = new DecimalFormat("0.00");

    @Override
    protected void onFirstInit() {
        setTitle("零钱提现");
        // Removes the toolbar's navigation icon, so the done button is the only on-screen way out.
        getAwesomeToolbar().setNavigationIcon(null);
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        mMoney.setText("¥");
        // The withdrawals screen puts the raw typed text under "money". E.g. "12.5" parses to 12.5
        // and is shown as "¥12.50".
        String string = getArguments().getString("money");
        double aDouble = Double.parseDouble(string);
        String format = decimalFormat.format(aDouble);
        mMoney.append(format);
    }
    @OnClick(R.id.btn_done)
    void onViewClick(){
        NavigationFragment navigationFragment = getNavigationFragment();
        if (navigationFragment!=null)navigationFragment.popFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wallet_fragment_withdrawals_success;
    }
}
