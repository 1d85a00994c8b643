/*
 * Offers three pay-management actions: real-name authentication, changing the payment password and
 * recovering a forgotten one. For authentication, it first reads a per-user flag from shared
 * preferences and, if the flag is set, opens the authentication page in its authenticated mode at
 * once. Otherwise it asks the presenter, whose answer arrives in onResult; that method opens the
 * page and stores the flag when the user is authenticated. The forgotten-password path chooses
 * phone binding or SMS verification depending on whether a phone number is stored.
 */
package com.lanmelor.app.wallet.pay_center;

import android.os.Bundle;
import android.text.TextUtils;

import butterknife.OnClick;

import com.common.PresenterAwesomeFragment;
import com.lanmelor.app.R;
import com.lanmelor.app.utils.SharedPrefsUtil;
import com.lanmelor.app.wallet.pay_center.presenter.WalletPayManageContract;
import com.lanmelor.app.wallet.pay_center.presenter.WalletPayManagePresenter;

import me.bravolia.navigation.NavigationFragment;

import org.lansarix.mvp.constant.Account;

public class WalletPayManageFragment extends PresenterAwesomeFragment<WalletPayManageContract.Presenter>
        implements WalletPayManageContract.View {
    @Override
    protected void onFirstInit() {
        setTitle("支付管理");
    }

    @Override
    protected void initData() {
        super.initData();
        setPresenter(new WalletPayManagePresenter(this));
    }

    @OnClick(R.id.ll_real_name_auth)
    void onClickRealNameAuth() {
        NavigationFragment navigationFragment = getNavigationFragment();
        if (navigationFragment != null) {
            int userId = Account.userId;
            // The preference key is the user id as text, so user 42 uses key "42"; a missing entry
            // reads as false and leads to the presenter lookup.
            boolean isAuth = SharedPrefsUtil.getValue(mContext, String.valueOf(userId), false);
            if (isAuth) {
                goToAuth(navigationFragment, true);
            } else {
                mPresenter.getAuth();
            }
        }
    }

    /**
     * Passes the auth flag and the current account token as arguments, which
     * WalletRealNameAuthFragment uses to choose the page it loads.
     */
    void goToAuth(NavigationFragment navigationFragment, boolean isAuth) {
        WalletRealNameAuthFragment fragment = new WalletRealNameAuthFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean(WalletRealNameAuthFragment.KEY_AUTH, isAuth);
        arguments.putString(WalletRealNameAuthFragment.KEY_TOKEN, Account.token);
        fragment.setArguments(arguments);
        navigationFragment.pushFragment(fragment);
    }

    @OnClick(R.id.tv_update_pay_password)
    void onClickModifyPayPassword() {
        NavigationFragment navigationFragment = getNavigationFragment();
        if (navigationFragment != null) {
            navigationFragment.pushFragment(new WalletModifyPasswordFragment());
        }
    }

    @OnClick(R.id.tv_forget_pay_password)
    void onClickForgetPayPassword() {
        NavigationFragment navigationFragment = getNavigationFragment();
        if (navigationFragment != null) {
            // TextUtils.isEmpty treats null and "" alike, so either one sends the user to bind a
            // phone first.
            if (TextUtils.isEmpty(Account.userPhone)) {
                navigationFragment.pushFragment(new WalletBindPhoneFragment());
            } else {
                navigationFragment.pushFragment(new WalletVerifySMSFragment());
            }
        }
    }

    @Override
    public void onResult(boolean isAuth) {
        int userId = Account.userId;
        NavigationFragment navigationFragment = getNavigationFragment();
        if (navigationFragment != null) {
            // The page opens for either answer, but only a positive one is cached, so a later tap
            // can skip the presenter.
            goToAuth(navigationFragment, isAuth);
            if (isAuth) {
                SharedPrefsUtil.putValue(mContext, String.valueOf(userId), true);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wallet_fragment_pay_manage;
    }

}
