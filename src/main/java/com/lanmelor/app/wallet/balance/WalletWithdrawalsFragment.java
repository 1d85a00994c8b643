/*
 * Lets the user withdraw wallet balance to Alipay or WeChat. The balance passed in the arguments
 * is shown with a clickable "全部提现" link. The text watcher caps the typed amount at the loaded
 * wallet balance and at two decimals. Wallet info is loaded asynchronously into mModel, and
 * changePayWay draws the account panel for the chosen method. Submitting asks the presenter for an
 * order, and onWithdrawalsSuccess opens the password keyboard activity. When a PaySuccessEvent
 * arrives on EventBus, this screen is popped and a success screen is pushed with the amount,
 * account and method label.
 */
package com.lanmelor.app.wallet.balance;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.PresenterAwesomeFragment;
import com.lanmelor.app.R;
import com.lanmelor.app.event.PaySuccessEvent;
import com.lanmelor.app.helper.WalletHelper;
import com.lanmelor.app.wallet.balance.presenter.WalletBalanceWithdrawalsContract;
import com.lanmelor.app.wallet.balance.presenter.WalletBalanceWithdrawalsPresenter;
import com.lanmelor.app.wallet.bind.WalletManageAliPayFragment;
import com.lanmelor.app.wallet.bind.WalletManageWeChatFragment;
import com.lanmelor.app.wallet.pay_center.widget.keyboard.KeyboardWithPasswordActivity;

import me.bravolia.navigation.FragmentHelper;
import me.bravolia.navigation.NavigationFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.lansarix.mvp.constant.Account;
import org.lansarix.mvp.net.bean.response.wallet.WalletModel;

public class WalletWithdrawalsFragment extends PresenterAwesomeFragment<WalletBalanceWithdrawalsContract.Presenter> implements WalletBalanceWithdrawalsContract.View {

    final static String KEY_LIMIT_MONEY = "key_limit_money";
    /**
     * Argument key for the balance that initWidget reads into money.
     */
    final static String KEY_MONEY = "key_money";

    @BindView(R.id.tv_currency)
    TextView mCurrency;
    @BindView(R.id.et_money)
    EditText mMoney;
    @BindView(R.id.tv_current_balance_or_all)
    TextView mCurrentBalanceOrAll;
    @BindView(R.id.btn_withdrawals)
    Button mWithdrawals;
    @BindView(R.id.rg_pay)
    RadioGroup mPayWay;
    @BindView(R.id.fl_container)
    FrameLayout mContainer;
    @BindView(R.id.tv_not_add)
    TextView mNotAdd;

    /**
     * Balance from the arguments; shown in the label and used by the withdraw-all link. It stays
     * 0.0 when there are no arguments.
     */
    private double money;

    /**
     * Account panel, inflated on first use and reused on every later switch.
     */
    private View view;

    /**
     * Last checked radio id, set by the radio listener. It starts at 0, so onPaySuccess takes the
     * Alipay branch until the user switches methods.
     */
    private int checkId=0;
    /**
     * Amount text from the last submit, kept for the success screen.
     */
    private String moneyStr="";

    /**
     * Latest wallet info; it stays null until the first load succeeds, and until then the amount
     * cap is not applied.
     */
    private WalletModel mModel;

    @Override
    protected void onFirstInit() {
        super.onFirstInit();
        setTitle("提现");
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        Bundle arguments = getArguments();
        if (arguments!=null){
            money = arguments.getDouble(KEY_MONEY);
        }

        // The label ends with the balance, then a comma and a clickable span that fills in the
        // full amount.
        mCurrentBalanceOrAll.setText(getString(R.string.withdrawals_label_current_balance, String.valueOf(money)));
        mCurrentBalanceOrAll.append(",");
        SpannableString spannableString = new SpannableString("全部提现");
        spannableString.setSpan(new ClickSpan(), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mCurrentBalanceOrAll.append(spannableString);
        //使超链接可点击
        mCurrentBalanceOrAll.setMovementMethod(LinkMovementMethod.getInstance());

        mPayWay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //切换提现方式
                changePayWay(checkedId,mModel);
                checkId = checkedId;
            }
        });

        mMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the cursor at the end after every change, including the programmatic
                // setText calls below.
                mMoney.setSelection(s.length());
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String string = editable.toString();
                // Skips the cap for an empty field or a lone dot, which parseDouble could not
                // read. E.g. with a balance of 50, typing "60" replaces the text with "50.0".
                if (string.length()>0 && !".".equals(string) && mModel!=null){
                    if (Double.parseDouble(string)>mModel.getMoney()){
                        editable.clear();
                        mMoney.setText(String.valueOf(mModel.getMoney()));
                        return;
                    }
                }
                //两位小数点限制
                int indexDot = string.indexOf(".");
                // No dot (-1) or a leading dot (0) leaves the text untouched.
                if (indexDot <= 0) return;
                // Counts the digits after the dot. E.g. for "12.345", indexDot is 2 and 6-2-1=3 >
                // 2, so delete(5,6) drops the "5" and leaves "12.34".
                if (string.length() - indexDot - 1 > 2){
                    editable.delete(indexDot+3, indexDot+4);
                }
            }
        });

    }

    @Override
    protected void initData() {
        super.initData();

        // The presenter must exist before onClickWithdrawals calls mPresenter.
        setPresenter(new WalletBalanceWithdrawalsPresenter(this));

        //默认显示支付宝
        loadWalletInfo(R.id.rb_ali_pay);
    }

    //查询钱包信息
    private void loadWalletInfo(final int id){
        //钱包信息
        showLoading();
        // The id selects which method's account is drawn once the data arrives; the radio group's
        // checked button is not changed here.
        WalletHelper.getWalletInfo(Account.userId, new WalletHelper.Callback<WalletModel>() {
            @Override
            public void onSuccess(WalletModel success) {
                // Loading is hidden before the isAdded check so the indicator is cleared even when
                // the result is ignored.
                hideLoading();
                // The screen may have been left while the request ran.
                if (!isAdded()) {
                    return;
                }
                mModel = success;
                // The same model object is kept in mModel for the watcher, the radio listener and
                // onPaySuccess.
                changePayWay(id,success);
            }
            @Override
            public void onFailure(String message) {
                Log.d("Navigation", "onFailure: "+message);
                hideLoading();
            }
        });
    }

    /**
     * 切换提现方式
     * @param checkedId
     */
    private void changePayWay(int checkedId,WalletModel model){

        // Does nothing until wallet info has loaded, so switching methods early only records
        // checkId.
        if (model==null)return;

        if (view==null){
            // The view is inflated without attaching and added by hand, so the FrameLayout holds
            // exactly one panel.
            view = getLayoutInflater().inflate(R.layout.wallet_layout_account,mContainer,false);
            mContainer.addView(view);
        }

        TextView tvtext = (TextView) view.findViewById(R.id.tv_text);
        ImageView ivIcon = (ImageView) view.findViewById(R.id.iv_pay_icon);

        if (checkedId==R.id.rb_we_chat){
            ivIcon.setImageResource(R.mipmap.wechat_pay);
            // An empty WeChat account hides the panel and shows the "not added" prompt, which
            // onClickAdd handles. The panel then shows the nickname followed by the name in
            // parentheses.
            if (TextUtils.isEmpty(model.getTxWxpay())){
                mNotAdd.setVisibility(View.VISIBLE);
                view.setVisibility(View.GONE);
            }else {
                mNotAdd.setVisibility(View.GONE);
                view.setVisibility(View.VISIBLE);
                tvtext.setText(model.getTxWxnick());
                tvtext.append(" ( ");
                tvtext.append(model.getTxWxname());
                tvtext.append(" )");
            }
        }else {
            ivIcon.setImageResource(R.mipmap.alipay);
            // For Alipay, the panel shows the account followed by the name in parentheses, or the
            // prompt if the account is empty.
            if (TextUtils.isEmpty(model.getTxAlipay())){
                mNotAdd.setVisibility(View.VISIBLE);
                view.setVisibility(View.GONE);
            }else {
                mNotAdd.setVisibility(View.GONE);
                view.setVisibility(View.VISIBLE);
                tvtext.setText(model.getTxAlipay());
                tvtext.append(" ( ");
                tvtext.append(model.getTxAliname());
                tvtext.append(" )");
            }
        }
    }


    @OnClick(R.id.tv_not_add)
    void onClickAdd(){
        // Reads the group's current selection directly; this local variable shadows the checkId
        // field.
        int checkId = mPayWay.getCheckedRadioButtonId();
        NavigationFragment navigationFragment = getNavigationFragment();
        if (navigationFragment!=null){
            if (checkId==R.id.rb_ali_pay){
                navigationFragment.pushFragment(new WalletManageAliPayFragment());
            }else {
                navigationFragment.pushFragment(new WalletManageWeChatFragment());
            }
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, @Nullable Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        //修改成功
        if (resultCode==2){
            loadWalletInfo(R.id.rb_we_chat);
        }else if (resultCode==1){
            loadWalletInfo(R.id.rb_ali_pay);
        }
    }

    //全部提现超链接
    class ClickSpan extends ClickableSpan {
        @Override
        public void onClick(View view) {
            mMoney.setText(String.valueOf(money));
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Draws the link without an underline and in a fixed blue.
            ds.setUnderlineText(false);
            ds.setColor(Color.parseColor("#0587cf"));
        }
    }

    //提现下单
    @OnClick(R.id.btn_withdrawals)
    public void onClickWithdrawals(){
        //提现输入框
        String string = mMoney.getText().toString();
        // An empty field submits nothing.
        if (TextUtils.isEmpty(string)){
            return;
        }
        moneyStr = string;
        mPresenter.createWithdrawalsOrder(Double.valueOf(string));
    }
    //下单成功
    @Override
    public void onWithdrawalsSuccess(String orderNo) {
        // The guard avoids registering twice, which EventBus rejects, when several orders are
        // created in one session.
        if (!EventBus.getDefault().isRegistered(this))EventBus.getDefault().register(this);
        Intent intent = new Intent(mContext, KeyboardWithPasswordActivity.class);
        // The keyboard activity gets type 101 for WeChat and 102 otherwise, plus the order number.
        if (mPayWay.getCheckedRadioButtonId()==R.id.rb_we_chat){
            intent.putExtra("type",101);
        }else {
            intent.putExtra("type",102);
        }
        intent.putExtra("orderNo",orderNo);
        startActivity(intent);
    }
    //密码验证成功
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccess(PaySuccessEvent event){
        //提现成功页面
        NavigationFragment navigationFragment = getNavigationFragment();
        if (navigationFragment!=null){
            // Pops this withdrawal screen before pushing the result, so going back does not return
            // to it.
            navigationFragment.popFragment();

            WalletWithdrawalsSuccessFragment fragment = new WalletWithdrawalsSuccessFragment();
            Bundle bundle = FragmentHelper.getArguments(fragment);
            bundle.putString("money",moneyStr);
            if (checkId==R.id.rb_we_chat){
                // The account is the WeChat nickname or the Alipay account, or null if wallet info
                // never loaded.
                bundle.putString("account",mModel!=null ? mModel.getTxWxnick() : null);
                bundle.putString("type","微信");
            }else {
                bundle.putString("account",mModel!=null ? mModel.getTxAlipay() : null);
                bundle.putString("type","支付宝");
            }
            navigationFragment.pushFragment(fragment);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wallet_fragment_withdrawals;
    }

}
