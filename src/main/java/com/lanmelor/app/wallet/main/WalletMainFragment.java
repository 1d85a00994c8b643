/*
 * Shows the wallet home screen: the balance and entry points to the balance, WeChat account and
 * Alipay account screens. Each time the view appears, it fetches the wallet model for
 * Account.userId, stores it in mModel and prints the money with two decimals. The two manage
 * buttons copy fields from mModel into the next fragment's arguments, so they do nothing until a
 * load has succeeded. Screen changes go through the NavigationFragment, while the toolbar back
 * arrow finishes the activity.
 */
package com.lanmelor.app.wallet.main;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.BaseAwesomeFragment;
import com.lanmelor.app.R;
import com.lanmelor.app.helper.WalletHelper;
import com.lanmelor.app.wallet.balance.WalletBalanceMainFragment;
import com.lanmelor.app.wallet.bind.WalletManageAliPayFragment;
import com.lanmelor.app.wallet.bind.WalletManageWeChatFragment;
import com.lanmelor.app.wallet.pay_center.WalletPayCenterFragment;

import java.text.DecimalFormat;

import me.bravolia.navigation.AwesomeToolbar;
import me.bravolia.navigation.FragmentHelper;
import me.bravolia.navigation.NavigationFragment;

import org.lansarix.mvp.constant.Account;
import org.lansarix.mvp.net.bean.response.wallet.WalletModel;
import org.lansarix.mvp.util.ToastUtils;

public class WalletMainFragment extends BaseAwesomeFragment {

    @BindView(R.id.tv_balance_value)
    TextView mBalanceValue;
    /**
     * Pattern 0.00 keeps at least one integer digit and exactly two decimals, so 3 becomes 3.00
     * and 0.5 becomes 0.50; extra digits round half-even, the DecimalFormat default.
     */
    DecimalFormat decimalFormat = new DecimalFormat("0.00");// 格式化输出小数点后两位
    /**
     * Last wallet model loaded; null until the first successful load.
     */
    private WalletModel mModel;

    @Override
    protected void onFirstInit() {
        setTitle("钱包");
        Drawable leftArrow = getResources().getDrawable(R.drawable.ic_back_arrow_left);
        AwesomeToolbar toolbar = getAwesomeToolbar();
        if (toolbar != null) {
            toolbar.setNavigationIcon(leftArrow);
            // Back finishes the hosting activity instead of popping this fragment from the
            // navigation stack.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }
            });
            // 菜单
            toolbar.inflateMenu(R.menu.menu_pay_center);
            // The clicked item is not inspected, so every item of the inflated menu opens the pay
            // center; returning true marks the click as handled.
            toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    NavigationFragment fragment = getNavigationFragment();
                    if (fragment != null) {
                        fragment.pushFragment(new WalletPayCenterFragment());
                    }
                    return true;
                }
            });
        }
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Placeholder balance shown until the load in onViewAppear replaces it.
        mBalanceValue.setText(getString(R.string.wallet_main_label_balance_value, "0.00"));
    }

    /**
     * Both the amount and its label open the balance screen.
     */
    @OnClick({
            R.id.tv_balance_value,
            R.id.tv_balance
    })
    void onClickBalance() {
        NavigationFragment fragment = getNavigationFragment();
        if (fragment != null) {
            fragment.pushFragment(new WalletBalanceMainFragment());
        }
    }

    @OnClick(R.id.tv_manage_we_chat)
    void onClickManageWeChat() {
        NavigationFragment fragment = getNavigationFragment();
        if (fragment != null) {
            WalletManageWeChatFragment weChatFragment = new WalletManageWeChatFragment();
            // Without a loaded model, the click is ignored and no screen opens.
            if (mModel != null) {
                Bundle arguments = FragmentHelper.getArguments(weChatFragment);
                // Five model fields go in under fixed keys; the open id key takes its value from
                // getTxWxpay.
                arguments.putString("we_chat_name", mModel.getTxWxname());
                arguments.putString("we_chat_phone", mModel.getUserphone());
                arguments.putString("we_chat_nick", mModel.getTxWxnick());
                arguments.putString("we_chat_open_id", mModel.getTxWxpay());
                arguments.putString("we_chat_photo", mModel.getTxWxpic());
                fragment.pushFragment(weChatFragment);
            }
        }
    }

    @OnClick(R.id.tv_manage_ali_pay)
    void onClickManageAliPay() {
        NavigationFragment fragment = getNavigationFragment();
        if (fragment != null) {
            WalletManageAliPayFragment aliPayFragment = new WalletManageAliPayFragment();
            // Same guard as the WeChat button; only the account name and account are passed.
            if (mModel != null) {
                Bundle arguments = FragmentHelper.getArguments(aliPayFragment);
                arguments.putString("ali_pay_name", mModel.getTxAliname());
                arguments.putString("ali_pay_account", mModel.getTxAlipay());
                fragment.pushFragment(aliPayFragment);
            }
        }
    }

    @Override
    protected void onViewAppear() {
        super.onViewAppear();
        // Runs on every appearance, not only the first, so coming back from the balance or binding
        // screens reloads the balance and the model.
        WalletHelper.getWalletInfo(Account.userId, new WalletHelper.Callback<WalletModel>() {
            @Override
            public void onSuccess(WalletModel result) {
                mModel = result;
                // mModel is replaced on every successful load, which enables the manage buttons.
                // The screen may have been left while the request ran.
                if (!isAdded()) {
                    return;
                }
                // The two-decimal text fills the placeholder of the balance string resource.
                mBalanceValue.setText(getString(R.string.wallet_main_label_balance_value, decimalFormat.format(result.getMoney())));
            }

            @Override
            public void onFailure(String message) {
                // On failure, only a toast is shown; the previous balance text and mModel stay
                // unchanged.
                ToastUtils.showToast(mContext, message);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wallet_fragment_main;
    }
}
