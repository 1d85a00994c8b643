/*
 * Shows one order and drives every action on it. initData asks the presenter for the order, and
 * queryResult stores the returned OrderModel in model. It then calls modifyView for the fixed
 * fields and modifyStatus, which picks the status text and visible buttons from the order status
 * and return status. Button handlers open dialogs, call the presenter or push refund, return,
 * logistics and review screens, and all of them read model, so they assume a query has already
 * returned. Presenter callbacks (cancelResult, confirmShResult, onDeleteResult) and the pay
 * helpers' callbacks update the view or re-query.
 */
package com.lanmelor.app.commodity.order;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.PresenterAwesomeFragment;
import com.common.dialog.ConfirmDialog;
import com.common.listener.NotifyListener;
import com.lanmelor.app.R;
import com.lanmelor.app.commodity.order.presenter.OrderDetailContract;
import com.lanmelor.app.commodity.order.presenter.OrderDetailPresenter;
import com.lanmelor.app.common.PayDialog;
import com.lanmelor.app.pay.alipay.RxAliPayHelper;
import com.lanmelor.app.pay.wx.RxWeChatHelper;
import com.lanmelor.app.ui.RemarkOrderActivity;
import com.lanmelor.app.utils.date.TimeFormatUtils;

import java.math.BigDecimal;
import java.util.Date;

import me.bravolia.navigation.FragmentHelper;
import me.bravolia.navigation.NavigationFragment;

import org.lansarix.mvp.net.bean.response.commodity.OrderModel;
import org.lansarix.mvp.util.gson.GlideApp;

public class CommodityOrderDetailFragment extends PresenterAwesomeFragment<OrderDetailContract.Presenter>
        implements OrderDetailContract.View ,RxAliPayHelper.AliPayCallback, RxWeChatHelper.WeChatPayCallback{

    /**
     * Both helpers are built in onFirstInit with this fragment as callback, so a finished payment
     * comes back through onPaySuccess or onPayFailure.
     */
    RxAliPayHelper mAliPayHelper;
    RxWeChatHelper mWeChatHelper;
    /**
     * Null until the first queryResult; every click handler dereferences it.
     */
    OrderModel model;
    @BindView(R.id.iv_status_bg)
    ImageView ivStatusBg;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_address_name)
    TextView tvAddressName;
    @BindView(R.id.iv_commodity_pic)
    ImageView ivCommodityPic;
    @BindView(R.id.tv_commodity_name)
    TextView tvCommodityName;
    @BindView(R.id.tv_commodity_price)
    TextView tvCommodityPrice;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_express_cost)
    TextView tvExpressCost;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_refund)
    Button btnRefund;
    @BindView(R.id.btn_to_pay)
    Button btnToPay;
    @BindView(R.id.btn_refund_commodity)
    Button btnRefundCommodity;
    @BindView(R.id.btn_search_logistics)
    Button btnSearchLogistics;
    @BindView(R.id.btn_confirm_sh)
    Button btnConfirmSh;
    @BindView(R.id.btn_delete)
    Button btnDelete;
    @BindView(R.id.btn_pj)
    Button btnPj;
    /**
     * Created on the first pay click and reused, so the amount it was built with is the total
     * price at that first click.
     */
    private PayDialog mPayDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.commodity_fragment_order_detail;
    }

    @Override
    protected void onFirstInit() {
        setTitle("订单详情");
        mAliPayHelper = new RxAliPayHelper(this);
        mWeChatHelper = new RxWeChatHelper(this);
    }

    @Override
    protected void initData() {
        setPresenter(new OrderDetailPresenter(this));
        // The order id is read as an int and turned into a string by concatenation, e.g. 42
        // becomes "42". Here getArguments must be non-null.
        mPresenter.query(getArguments().getInt("orderId")+"");
    }

    @OnClick(R.id.btn_cancel)
    public void onBtnCancelClicked() {
        new ConfirmDialog(mContext, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result comes back through cancelResult.
                mPresenter.cancel(model.getOrderid());
            }
        }).setMessage("确定取消订单吗?").show();

    }

    @OnClick(R.id.btn_refund)
    public void onBtnRefundClicked() {

        // Return status 1 is the state modifyStatus labels 退款中. In that case the existing refund
        // is opened instead of starting a new one, and cancelling it resets the button text and
        // status 0 and re-renders.
        if (model.getReturnstatus() == 1) {
            NavigationFragment navigation = getNavigationFragment();
            if (navigation != null) {
                CommodityRefundFragment fragment = new CommodityRefundFragment();
                Bundle bundle = FragmentHelper.getArguments(fragment);
                bundle.putParcelable("data", model);
                fragment.setListener(new CommodityRefundFragment.CancelListener() {
                    @Override
                    public void onCancel() {
                        btnRefund.setText("退款");
                        model.setReturnstatus(0);
                        modifyStatus();
                    }
                });
                navigation.pushFragment(fragment);
            }
        } else {
            // With no refund under way, a confirm dialog leads to the apply screen. Its notify
            // callback stores the new return status it reports and re-renders.
            new ConfirmDialog(mContext, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NavigationFragment navigationFragment = getNavigationFragment();
                    if (navigationFragment != null) {
                        CommodityApplyForRefundFragment fragment = new CommodityApplyForRefundFragment();
                        fragment.setListener(new NotifyListener<Integer>() {
                            @Override
                            public void onNotify(Integer data) {
                                btnRefund.setText("退款中");
                                model.setReturnstatus(data);
                                modifyStatus();
                            }
                        });
                        Bundle bundle = FragmentHelper.getArguments(fragment);
                        bundle.putParcelable("data", model);
                        navigationFragment.pushFragment(fragment);
                    }
                }
            }).setMessage("确定退款吗?").show();
        }
    }

    @OnClick(R.id.btn_pj)
    public void onBtnPj() {
        Intent intent = new Intent(mContext, RemarkOrderActivity.class);
        // 999 is used both as the type extra and as the request code that onActivityResult checks.
        intent.putExtra("type", 999);
        intent.putExtra("itemId", model.getItemid());
        intent.putExtra("orderId", model.getOrderid());
        startActivityForResult(intent, 999);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for this request hides the review button, so the user cannot
        // review the same order twice from this screen.
        if (requestCode == 999 && resultCode == Activity.RESULT_OK) {
            btnPj.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.btn_delete)
    public void onBtnDelete() {
        new ConfirmDialog(mContext, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.delete(model.getOrderid());
            }
        }).setMessage("确定删除订单吗?").show();
    }

    @OnClick(R.id.btn_to_pay)
    public void onBtnToPayClicked() {
        if (mPayDialog == null){
            mPayDialog = new PayDialog(mContext, String.valueOf(model.getTotalprice()));
        }
        // The listener is set again on every click, but it only reads model at click time, so it
        // always uses the current order.
        mPayDialog.setmOnclickListener(new PayDialog.ClickSureListener() {
            @Override
            public void onClick(int type) {
                mPayDialog.dismissDialog();
                // Type 1 goes to Alipay, and any other type goes to WeChat, which takes the order
                // id as a string.
                if(type == 1){
                    mAliPayHelper.pay(mContext,model.getOrderid(),model.getOrderno(),model.getTotalprice(),"V旅行-商品","V旅行-商品",4 );
                }else {
                    mWeChatHelper.pay(mContext,String.valueOf(model.getOrderid()),model.getOrderno(),model.getTotalprice(),4 );
                }
            }
        });
        mPayDialog.showDialog();
    }

    @OnClick(R.id.btn_refund_commodity)
    public void onBtnRefundCommodityClicked() {
        NavigationFragment navigation = getNavigationFragment();
        if (navigation != null) {
            // Order status 1 is the closed state. There modifyStatus shows this button only for
            // return status 8, and the return details open read-only with no listeners.
            if (model.getOrderstatus() == 1) {
                CommodityRefundFragment fragment = new CommodityRefundFragment();
                Bundle bundle = FragmentHelper.getArguments(fragment);
                bundle.putParcelable("data", model);
                navigation.pushFragment(fragment);
            } else if (model.getReturnstatus() == 2
                    || model.getReturnstatus() == 3
                    || model.getReturnstatus() == 5
                    || model.getReturnstatus() == 6
                    ) {
                CommodityRefundFragment fragment = new CommodityRefundFragment();
                Bundle bundle = FragmentHelper.getArguments(fragment);
                bundle.putParcelable("data", model);
                fragment.setListener(new CommodityRefundFragment.CancelListener() {
                    @Override
                    public void onCancel() {
                        tvOrderStatus.setText("待收货");
                        btnRefundCommodity.setText("退货");
                        // Only the label texts and model change here; modifyStatus is not rerun,
                        // unlike the refund cancel path.
                        model.setReturnstatus(0);
                    }
                });
                fragment.setNotifyListener(new NotifyListener() {
                    @Override
                    public void onNotify(Object data) {
                        // Re-queries so the whole view reflects whatever the return screen
                        // changed.
                        mPresenter.query(String.valueOf(model.getOrderid()));
                    }
                });
                navigation.pushFragment(fragment);
            } else {
                // Any other return status, such as 0 after a cancel, starts a new return after
                // confirmation.
                new ConfirmDialog(mContext, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommodityApplyForRefundFragment fragment = new CommodityApplyForRefundFragment();
                        fragment.setListener(new NotifyListener<Integer>() {
                            @Override
                            public void onNotify(Integer data) {
                                // Pops the top of the stack and re-queries the order so model and
                                // the buttons show the new return status.
                                navigation.popFragment();
                                mPresenter.query(String.valueOf(model.getOrderid()));
                            }
                        });
                        Bundle bundle = FragmentHelper.getArguments(fragment);
                        bundle.putParcelable("data", model);
                        navigation.pushFragment(fragment);
                    }
                }).setMessage("确定退货吗?").show();
            }
        }
    }

    @OnClick(R.id.btn_search_logistics)
    public void onBtnSearchLogisticsClicked() {
        NavigationFragment navigation = getNavigationFragment();
        if (navigation != null) {
            CommodityLogisticsFragment fragment = new CommodityLogisticsFragment();
            Bundle bundle = FragmentHelper.getArguments(fragment);
            // The logistics screen reads these two keys in its initArgs.
            bundle.putInt("orderId", model.getOrderid());
            bundle.putString("orderNo", model.getOrderno());
            navigation.pushFragment(fragment);
        }
    }

    @OnClick(R.id.btn_confirm_sh)
    public void onBtnConfirmShClicked() {
        // On completion confirmShResult re-queries, so status 4 and its buttons come from the
        // server rather than being set locally.
        mPresenter.confirmSH(model.getOrderid());
    }

    @Override
    public void queryResult(OrderModel model) {
        // Stored before the view methods run, since both read the field rather than the parameter.
        this.model = model;
        modifyView();
        modifyStatus();
    }

    /**
     * Maps order status 0 to awaiting payment, 2 to awaiting shipment, 3 to awaiting receipt, 1 to
     * closed and 4 to completed; other values change nothing. Only the status 4 branch hides
     * buttons, while the others only show buttons and set texts, so a button shown by an earlier
     * call stays visible.
     */
    private void modifyStatus() {
        if (model.getOrderstatus() == 0) {//等待支付
            //取消 支付
            btnCancel.setVisibility(View.VISIBLE);
            btnToPay.setVisibility(View.VISIBLE);
            tvOrderStatus.setText("等待付款");
        } else if (model.getOrderstatus() == 2) {//待发货
            tvOrderStatus.setText("待发货");
            //已付款 可退款
            btnRefund.setVisibility(View.VISIBLE);
            if (model.getReturnstatus() == 1) {
                // Appends a suffix, so status 2 with return status 1 reads 待发货-退款中.
                tvOrderStatus.append("-");
                tvOrderStatus.append("退款中");
                btnRefund.setText("退款中");
            }
        } else if (model.getOrderstatus() == 3) {//待收货
            tvOrderStatus.setText("待收货");
            //退货 查询物流  确认收货
            btnRefundCommodity.setVisibility(View.VISIBLE);
            btnSearchLogistics.setVisibility(View.VISIBLE);
            btnConfirmSh.setVisibility(View.VISIBLE);
            if (model.getReturnstatus() == 2){
                tvOrderStatus.append("-");
                tvOrderStatus.append("退货中");
                btnRefundCommodity.setText("退货中");
            }else if (model.getReturnstatus() == 3){
                tvOrderStatus.append("-");
                tvOrderStatus.append("退货拒绝");
                btnRefundCommodity.setText("退货拒绝");
            }else if (model.getReturnstatus() == 5){
                tvOrderStatus.append("-");
                tvOrderStatus.append("已同意,请退货");
                btnRefundCommodity.setText("填写物流");
            }else if (model.getReturnstatus() == 6){
                tvOrderStatus.append("-");
                tvOrderStatus.append("等待退款");
                btnRefundCommodity.setText("退货信息");
            }
        } else if (model.getOrderstatus() == 1) {//交易关闭
            tvOrderStatus.setText("交易关闭");
            //删除
            btnDelete.setVisibility(View.VISIBLE);
            // Return status 8 on a closed order still gives access to the return details.
            if (model.getReturnstatus() == 8){
                btnRefundCommodity.setVisibility(View.VISIBLE);
                btnRefundCommodity.setText("退货信息");
            }

        } else if (model.getOrderstatus() == 4) {//交易成功
            //删除
            btnConfirmSh.setVisibility(View.GONE);
            btnRefundCommodity.setVisibility(View.GONE);
            tvOrderStatus.setText("交易成功");
            // Comment status 0 is the only case that offers a review.
            if (model.getCommentstatus() == 0){
                btnPj.setVisibility(View.VISIBLE);
            }
            btnDelete.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void cancelResult(boolean success) {
        // Only the buttons and label change; model keeps order status 0, so a later modifyStatus
        // call would show the cancel and pay buttons again.
        if (success) {
            btnToPay.setVisibility(View.GONE);
            btnCancel.setVisibility(View.GONE);
            tvOrderStatus.setText("已取消");
        }
    }

    @Override
    public void confirmShResult() {
        mPresenter.query(String.valueOf(model.getOrderid()));
    }

    @Override
    public void onDeleteResult() {
        NavigationFragment navigation = getNavigationFragment();
        if (navigation != null) {
            // Leaves the detail screen once the order is deleted, since there is nothing left to
            // show.
            navigation.popFragment();
        }
    }

    private void modifyView() {
        tvAddress.setText("收货地址: ");
        tvAddress.append(model.getAddressmessage());
        tvAddressName.setText("收货人: ");
        tvAddressName.append(model.getOrderusername());
        tvAddressName.append("    ");
        tvAddressName.append(model.getOrderuserphone());
        GlideApp.with(mContext)
                .load(model.getOrderpic())
                .into(ivCommodityPic);
        tvNumber.setText("X");
        tvNumber.append(String.valueOf(model.getNum()));
        // The whole formatted unit price, from index 0 to its length, is colored.
        String money = getString(R.string.app_money_value,String.valueOf(model.getUnitprice()));
        SpannableStringBuilder spanStr = new SpannableStringBuilder(money);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FF8247"));
        spanStr.setSpan(span, 0, money.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvCommodityName.setText(model.getOrdername());
        tvCommodityPrice.setText(spanStr);
        tvExpressCost.setText(getString(R.string.app_money_value,String.valueOf(model.getExpressageprice())));
        // The total is computed here from unit price, quantity and shipping rather than taken from
        // the model's total price. Going through BigDecimal of the decimal strings avoids binary
        // float error: unit 0.1 times quantity 3 gives exactly 0.3, where double arithmetic gives
        // 0.30000000000000004.
        BigDecimal decimal = new BigDecimal(String.valueOf(model.getUnitprice()));
        BigDecimal decimal1 = new BigDecimal(String.valueOf(model.getNum()));
        BigDecimal decimal2 = new BigDecimal(String.valueOf(model.getExpressageprice()));
        double result = decimal.multiply(decimal1).add(decimal2).doubleValue();
        tvTotalPrice.setText(getString(R.string.app_money_value,String.valueOf(result)));

        tvCreateTime.setText(TimeFormatUtils.date2String(new Date(model.getCreatTime())));
    }

    @Override
    public void onPaySuccess() {
        // Sets 待发货 locally without re-querying; the cancel and pay buttons of status 0 go.
        model.setOrderstatus(2);
        btnCancel.setVisibility(View.GONE);
        btnToPay.setVisibility(View.GONE);
        modifyStatus();
    }

    /**
     * Nothing is changed, so the order stays at status 0 with pay and cancel still shown and the
     * user can pay again.
     */
    @Override
    public void onPayFailure() {

    }
}
