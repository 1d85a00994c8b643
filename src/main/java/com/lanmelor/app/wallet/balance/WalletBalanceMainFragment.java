/*
 * Shows the user's wallet balance and routes the withdraw and recharge buttons. Each time the view
 * appears, it asks WalletHelper for the wallet of Account.userId and keeps the balance and minimum
 * withdrawal in fields. A click only asks the presenter for a pre-check, and the presenter answers
 * through onRechargeResult or onWithdrawalsResult. Those push the recharge, real-name,
 * password-setting or withdrawal fragment onto the enclosing NavigationFragment. Withdrawal also
 * waits for a completed balance query, so the amounts handed on come from WalletModel.
 */
package com.lanmelor.app.wallet.balance;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.PresenterAwesomeFragment;
import com.lanmelor.app.R;
import com.lanmelor.app.helper.WalletHelper;
import com.lanmelor.app.wallet.balance.presenter.WalletBalanceMainContract;
import com.lanmelor.app.wallet.balance.presenter.WalletBalanceMainPresenter;
import com.lanmelor.app.wallet.pay_center.WalletRealNameAuthFragment;
import com.lanmelor.app.wallet.pay_center.WalletSettingPasswordFragment;

import java.text.DecimalFormat;

import me.bravolia.navigation.FragmentHelper;
import me.bravolia.navigation.NavigationFragment;

import org.lansarix.mvp.constant.Account;
import org.lansarix.mvp.net.bean.response.wallet.WalletModel;
import org.lansarix.mvp.util.ToastUtils;

public class WalletBalanceMainFragment extends PresenterAwesomeFragment<WalletBalanceMainContract.Presenter>
                    implements WalletBalanceMainContract.View {

    @BindView(R.id.tv_balance_value)  TextView mBalanceValue;
    @BindView(R.id.btn_withdrawals) Button mWithdrawals;
    /**
     * Formats the balance with two fixed decimals: 12.5 shows as 12.50 and 3 as 3.00.
     */
    DecimalFormat decimalFormat = new DecimalFormat("0.00");
    /**
     * Both stay 0 until the wallet query succeeds. The withdrawal path does not open the withdrawal
     * screen before that.
     */
    private double money = 0.0f;
    private double limitMoney = 0.0f;
    /**
     * Set true by the first successful query and never cleared, so after a later failed refresh
     * the older money and limitMoney stay in use.
     */
    private boolean balanceLoaded = false;

    @Override
    protected void onFirstInit() {
        super.onFirstInit();
        setTitle("余额");
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Enabled unconditionally; readiness is checked in onWithdrawalsResult rather than by
        // disabling the button.
        mWithdrawals.setEnabled(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wallet_fragment_balance_main;
    }

    @Override
    protected void initData() {
        super.initData();
        // Sets mPresenter, which both click handlers call.
        setPresenter(new WalletBalanceMainPresenter(this));
    }

    @OnClick(R.id.btn_withdrawals)
    void onClickWithdrawals() {
        // The presenter decides whether withdrawal may proceed and reports back through
        // onWithdrawalsResult with 0, 1 or another value.
        mPresenter.withdrawalsBeforeSearch();
    }

    @OnClick(R.id.btn_recharge)
    void onClickRecharge() {
        // The answer comes back through onRechargeResult.
        mPresenter.rechargeBeforeSearch();
    }

    /**
     * Queries on every appearance rather than once, so the balance is refetched whenever the
     * screen is shown again.
     */
    @Override
    protected void onViewAppear() {
        super.onViewAppear();
        //查询余额
        WalletHelper.getWalletInfo(Account.userId, new WalletHelper.Callback<WalletModel>() {
            @Override
            public void onSuccess(WalletModel walletModel) {
                // The screen may have been left while the request ran.
                if (!isAdded()) {
                    return;
                }
                // The text shows the formatted value, but the fields keep the raw double: a
                // balance of 2.999 displays as 3.00 while money holds 2.999.
                mBalanceValue.setText(getString(R.string.wallet_main_label_balance_value, decimalFormat.format(walletModel.getMoney())));
                money = walletModel.getMoney();
                limitMoney = walletModel.getLimitMoney();
                balanceLoaded = true;
            }

            @Override
            public void onFailure(String errorMessage) {
                // A failure changes no field, so balanceLoaded keeps its previous value.
                ToastUtils.showToast(mContext, errorMessage);
            }
        });
    }

    @Override
    public void onRechargeResult(boolean flag) {
        // true pushes the recharge screen. false shows a dialog whose confirm button opens
        // real-name authentication with key_auth false and the current token, the same arguments
        // UseActivity builds.
        if(flag){
            NavigationFragment nf = getNavigationFragment();
            // Without an enclosing NavigationFragment, nothing is pushed.
            if(nf != null){
                WalletRechargeFragment paySettingFragment = new WalletRechargeFragment();//充值
                nf.pushFragment(paySettingFragment);
            }
        }else {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setTitle("提示:");
            builder.setMessage("根据央行监管规定,您需要完成实名认证才能使用打赏,提现,充值等支付功能");
            builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        NavigationFragment nf = getNavigationFragment();
                        if(nf != null){
                            WalletRealNameAuthFragment realNameAuthFragment = new WalletRealNameAuthFragment();
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("key_auth",false);
                            bundle.putString("key_token", Account.token);
                            realNameAuthFragment.setArguments(bundle);
                            nf.pushFragment(realNameAuthFragment);
                        }
                    }
                });
            builder.show();
        }


    }

    @Override
    public void onWithdrawalsResult(int flag) {
        // 0 means real-name authentication is missing. Only this branch builds its dialog inside
        // runOnUiThread on mContext, and confirming pushes the auth screen with the same arguments
        // as the recharge path.
        if(flag == 0){
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setTitle("提示:");
                    builder.setMessage("根据央行监管规定,您需要完成实名认证才能使用打赏,提现,充值等支付功能");
                    builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            NavigationFragment nf = getNavigationFragment();
                            if(nf != null){
                                WalletRealNameAuthFragment realNameAuthFragment = new WalletRealNameAuthFragment();
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("key_auth",false);
                                bundle.putString("key_token", Account.token);
                                realNameAuthFragment.setArguments(bundle);
                                nf.pushFragment(realNameAuthFragment);
                            }
                        }
                    });
                    builder.show();
                }
            });

        }else if(flag == 1){
            //1)未设置支付密码
            NavigationFragment nf = getNavigationFragment();
            // Flag 1 pushes password setup with no arguments.
            if(nf != null){
                WalletSettingPasswordFragment paySettingFragment = new WalletSettingPasswordFragment();//设置密码
                nf.pushFragment(paySettingFragment);
            }
        }else {//2)已经设置支付密码
            // Any flag other than 0 or 1 is treated as ready to withdraw, subject to the two
            // checks below.
            NavigationFragment nf = getNavigationFragment();
            if(nf != null){

                if(!balanceLoaded){
                    ToastUtils.showToast(mContext,"余额查询中,请稍后再试");
                    return;
                }

                // A limit of 0 or less disables the minimum. Example: money 5.0 with limitMoney
                // 10.0 stops here with a toast ending in 10.0元, since the double is concatenated
                // as is. Money 10.0 with the same limit passes, because equality is allowed.
                if(money < limitMoney && limitMoney > 0){
                    ToastUtils.showToast(mContext,"最低提现金额"+limitMoney+"元");
                    return;
                }

                WalletWithdrawalsFragment withdrawalsFragment = new WalletWithdrawalsFragment();
                // The amounts go under key_money and key_limit_money into the bundle
                // FragmentHelper returns for the new fragment, before it is pushed.
                Bundle args = FragmentHelper.getArguments(withdrawalsFragment);
                args.putDouble("key_money",money);//当前账户金额
                args.putDouble("key_limit_money",limitMoney);//最低提现金额
                nf.pushFragment(withdrawalsFragment);
            }
        }

    }
}
