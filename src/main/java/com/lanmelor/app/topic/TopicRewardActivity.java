/*
 * Screen for paying a topic reward: it shows the amount, loads the user's wallet to offer balance
 * payment, and hands the chosen method to the presenter or to the password keyboard screen. The
 * order details arrive through the start bundle in initArgs, which must fill the fields before
 * initWidget formats the amount and initData compares it with the balance. Success can be reported
 * by the presenter or by a PaySuccessEvent from the keyboard flow; either way it opens the success
 * screen with the amount and closes this one.
 */
package com.lanmelor.app.topic;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanmelor.app.R;
import com.lanmelor.app.event.PaySuccessEvent;
import com.lanmelor.app.helper.WalletHelper;
import com.lanmelor.app.topic.presenter.TopicRewardContract;
import com.lanmelor.app.topic.presenter.TopicRewardPresenter;
import com.lanmelor.app.wallet.pay_center.widget.keyboard.KeyboardWithPasswordActivity;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.lansarix.mvp.base.ui.PresenterActivity;
import org.lansarix.mvp.constant.Account;
import org.lansarix.mvp.net.bean.response.wallet.WalletModel;

public class TopicRewardActivity extends PresenterActivity<TopicRewardContract.Presenter> implements TopicRewardContract.View {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.rg_pay)
    RadioGroup rgPay;
    @BindView(R.id.rb_balance)
    RadioButton mBalance;
    @BindView(R.id.tv_money)
    TextView mMoney;

    private String rewardOrderNo;
    private double money;
    private int rewardOrderId;
    private String desc;
    private WalletModel walletModel;
    DecimalFormat decimalFormat = new DecimalFormat("0.00");

    @Override
    protected boolean initArgs(Bundle bundle) {
        if (bundle != null) {
            this.rewardOrderId = bundle.getInt("reward_order_id");
            this.rewardOrderNo = bundle.getString("reward_order_no");
            this.desc = bundle.getString("reward_order_desc");
            this.money = bundle.getDouble("reward_money");
            return true;
        }
        return false;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mMoney.setText("¥");
        // Always shows two decimals: an amount of 5 shows as ¥5.00 and 3.5 as ¥3.50.
        String str = decimalFormat.format(money);
        mMoney.append(str);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopicRewardActivity.this.finish();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The presenter is set before the wallet request, so the pay buttons can use mPresenter
        // whether or not the balance has arrived.
        setPresenter(new TopicRewardPresenter(this));
        WalletHelper.getWalletInfo(Account.userId, new WalletHelper.Callback<WalletModel>() {

            @Override
            public void onSuccess(WalletModel walletModel) {
                TopicRewardActivity.this.walletModel = walletModel;
                mBalance.setText("余额");
                mBalance.append(" (¥ ");
                mBalance.append(decimalFormat.format(walletModel.getMoney()));
                mBalance.append(")");
                // A balance below the reward, e.g. 3.00 against 5.00, disables the balance option
                // so it cannot be chosen.
                if (walletModel.getMoney() < money) {
                    mBalance.setEnabled(false);
                }
            }

            @Override
            public void onFailure(String reason) {
                Toast.makeText(TopicRewardActivity.this, reason, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick(2131296413)
    void onViewClick() {
        // Returns -1 when no option is checked; that matches no case, so the tap does nothing.
        int id = rgPay.getCheckedRadioButtonId();
        switch (id) {
            case R.id.rb_ali_pay:
                mPresenter.startAliPay(rewardOrderId, rewardOrderNo, money, desc);
                break;
            case R.id.rb_we_chat:
                mPresenter.startWeChatPay(rewardOrderId, rewardOrderNo, money);
                break;
            case R.id.rb_balance:
                // Registration happens just before the keyboard screen opens so its
                // PaySuccessEvent reaches onPayResult. The check avoids EventBus rejecting a
                // second registration on a repeated tap.
                if (!EventBus.getDefault().isRegistered(this))
                    EventBus.getDefault().register(this);
                Intent intent = new Intent(TopicRewardActivity.this, KeyboardWithPasswordActivity.class);
                intent.putExtra("orderNo", rewardOrderNo);
                startActivity(intent);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResult(PaySuccessEvent event) {
        onPaySuccess();
    }

    @Override
    public void onPaySuccess() {
        Intent intent = new Intent(this, TopicRewardSuccessActivity.class);
        // TopicRewardSuccessActivity reads this extra under the same key to show the paid amount.
        intent.putExtra("money", money);
        startActivity(intent);
        finish();
    }

    @Override
    public void onPayFailure() {
        Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.topic_activity_reward;
    }
}
