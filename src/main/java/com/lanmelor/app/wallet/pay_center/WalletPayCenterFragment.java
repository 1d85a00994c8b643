/*
 * Shows the pay-center menu and pushes either the transaction-record screen or the pay-management
 * screen onto the navigation stack when the matching entry is tapped; both handlers do nothing if
 * the fragment has no navigation parent.
 */
package com.lanmelor.app.wallet.pay_center;

import butterknife.OnClick;

import com.common.BaseAwesomeFragment;
import com.lanmelor.app.R;

import me.bravolia.navigation.NavigationFragment;

public class WalletPayCenterFragment extends BaseAwesomeFragment {
    @Override
    protected void onFirstInit() {
        setTitle("支付中心");
    }

    @OnClick(R.id.tv_pay_record)
    void onClickPayRecord() {
        NavigationFragment navigationFragment = getNavigationFragment();
        if (navigationFragment != null) {
            // A new fragment instance is created and pushed on every tap.
            navigationFragment.pushFragment(new WalletTransactionRecordFragment());
        }
    }

    @OnClick(R.id.tv_pay_manage)
    void onClickPayManage() {
        NavigationFragment navigationFragment = getNavigationFragment();
        if (navigationFragment != null) {
            navigationFragment.pushFragment(new WalletPayManageFragment());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wallet_fragment_pay_center;
    }

}
