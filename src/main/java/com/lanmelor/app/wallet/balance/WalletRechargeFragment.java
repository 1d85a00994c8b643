/*
 * Recharge screen: the user types an amount, picks a payment option and presses recharge. That
 * hands the activity, a pay-way code and the parsed amount to the presenter. The amount field is
 * held to two decimal places as it is typed. When the presenter reports success through
 * onRechargeSuccess, a toast appears and WalletRechargeResultFragment replaces this screen,
 * carrying the payment name and amount.
 */
package com.lanmelor.app.wallet.balance;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.PresenterAwesomeFragment;
import com.lanmelor.app.R;
import com.lanmelor.app.wallet.balance.presenter.WalletBalanceRechargeContract;
import com.lanmelor.app.wallet.balance.presenter.WalletBalanceRechargePresenter;

import me.bravolia.navigation.FragmentHelper;
import me.bravolia.navigation.NavigationFragment;

import org.lansarix.mvp.util.ToastUtils;

/**
 * 充值
 */
public class WalletRechargeFragment extends PresenterAwesomeFragment<WalletBalanceRechargeContract.Presenter>
                    implements WalletBalanceRechargeContract.View {

    @BindView(R.id.rg_pay) RadioGroup mPayWay;
    @BindView(R.id.et_money) EditText mMoney;

    @Override
    protected void onFirstInit() {
        setTitle("余额充值");
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        mMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                int posDot = temp.indexOf(".");
                // Text with no dot, or with the dot in first position, is left alone.
                if (posDot <= 0) return;
                // Example: typing 12.345 gives posDot 2 and 6 - 2 - 1 = 3 digits after the dot, so
                // index 5 is deleted, leaving 12.34. The delete fires this watcher again, which
                // now sees 2 digits and stops.
                if (temp.length() - posDot - 1 > 2)
                {
                    s.delete(posDot + 3, posDot + 4);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wallet_fragment_recharge;
    }

    @Override
    protected void initData() {
        super.initData();
        setPresenter(new WalletBalanceRechargePresenter(this));
    }

    @OnClick(R.id.btn_recharge)
    void onClickRecharge() {
        //充值
        int payWay = mPayWay.getCheckedRadioButtonId() == R.id.rb_we_chat ? 1 : 0;
        // payWay is 1 when rb_we_chat is checked and 0 otherwise, including when nothing is
        // selected. An empty field or a lone dot returns without calling the presenter.
        if (mMoney.getText().toString().length() <= 0 || ".".equals(mMoney.getText().toString())) {//无意义点击
            return;
        }
        double money = Double.parseDouble(mMoney.getText().toString());

        mPresenter.createRechargeOrder(getActivity(), payWay, money);
    }

    @Override
    public void onRechargeSuccess() {
        ToastUtils.showToast(getContext(),"充值成功");
        // The result screen replaces this one instead of being pushed on top of it.
        NavigationFragment nf = getNavigationFragment();
        if (nf != null) {
            WalletRechargeResultFragment rechargeResult = new WalletRechargeResultFragment();
            Bundle bundle = FragmentHelper.getArguments(rechargeResult);
            // The name defaults to the first label and is overwritten only when rb_we_chat is
            // checked, matching the 0/1 code sent with the order.
            bundle.putString("payWay", "支付宝");
            if (mPayWay.getCheckedRadioButtonId() == R.id.rb_we_chat) {
                bundle.putString("payWay", "微信");
            }
            // The amount is parsed again from the field, so it reflects the text at success time
            // rather than at the click.
            bundle.putDouble("money", Double.parseDouble(mMoney.getText().toString()));
            nf.replaceFragment(rechargeResult);
        }

    }
}
