/*
 * Shows the refund details of one order, taken from the arguments under "data". The screen holds
 * the product image, count, price, refund reason, refund amount and apply time, plus a status line
 * chosen from the order's return status. The bottom action either cancels the refund through the
 * presenter or, once the merchant accepts a return, opens a form for logistics details. A
 * successful cancel pops this screen and calls CancelListener; filing logistics calls
 * NotifyListener. The customer-service entry shows a confirm dialog and then dials PHONE.
 */
package com.lanmelor.app.commodity.order;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.PresenterAwesomeFragment;
import com.common.dialog.ConfirmDialog;
import com.common.listener.NotifyListener;
import com.lanmelor.app.R;
import com.lanmelor.app.commodity.order.presenter.OrderRefundContract;
import com.lanmelor.app.commodity.order.presenter.OrderRefundPresenter;
import com.lanmelor.app.utils.date.TimeFormatUtils;

import java.util.Date;

import me.bravolia.navigation.FragmentHelper;
import me.bravolia.navigation.NavigationFragment;

import org.lansarix.mvp.net.bean.response.commodity.OrderModel;
import org.lansarix.mvp.util.gson.GlideApp;

public class CommodityRefundFragment extends PresenterAwesomeFragment<OrderRefundContract.Presenter> implements OrderRefundContract.View {

    /**
     * Number shown in the customer-service dialog and used in the tel: URI for the call.
     */
    static final String PHONE = "010-55500000";

    @BindView(R.id.iv_commodity_pic)
    ImageView ivCommodityPic;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_commodity_name)
    TextView tvCommodityName;
    @BindView(R.id.tv_commodity_price)
    TextView tvCommodityPrice;
    @BindView(R.id.tv_refund_reason)
    TextView tvRefundReason;
    @BindView(R.id.tv_refund_price)
    TextView tvRefundPrice;
    @BindView(R.id.tv_cancel_refund)
    TextView tvCancel;
    @BindView(R.id.tv_create_refund_time)
    TextView tvRefundTime;
    @BindView(R.id.tv_address_name)
    TextView mAddressName;
    @BindView(R.id.tv_address)
    TextView mAddress;
    @BindView(R.id.ll_select_address_2)
    LinearLayout mLLSelectAddress2;

    /**
     * notifyListener is told when logistics details have been filed; listener is told after a
     * refund cancel succeeds and the screen has been popped.
     */
    private NotifyListener notifyListener;
    private CancelListener listener;
    public void setListener(CancelListener listener) {
        this.listener = listener;
    }

    public void setNotifyListener(NotifyListener notifyListener) {
        this.notifyListener = notifyListener;
    }

    /**
     * Order parsed from the "data" argument; it stays null when no arguments were given, and
     * initWidget then fills nothing.
     */
    OrderModel model;
    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        if (bundle != null)
            model = bundle.getParcelable("data");
    }

    /**
     * Shows the second address block with the return address and the recipient, with name and
     * phone separated by four spaces. String.valueOf makes a null value appear as the text "null".
     */
    private void modifyAddressView(String address,String name,String phone) {
        mLLSelectAddress2.setVisibility(View.VISIBLE);
        mAddress.setText("退货地址: ");
        mAddress.append(String.valueOf(address));
        mAddressName.setText("收货人: ");
        mAddressName.append(String.valueOf(name));
        mAddressName.append("    ");
        mAddressName.append(String.valueOf(phone));
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        if (model != null) {
            GlideApp.with(mContext).load(model.getOrderpic()).into(ivCommodityPic);
            // The count is shown after an X, so a count of 2 reads "X2".
            tvNumber.setText("X");
            tvNumber.append(String.valueOf(model.getNum()));
            // The unit price goes into the app_money_value string, and the whole formatted string
            // is colored #FF8247.
            String price = getString(R.string.app_money_value, String.valueOf(model.getUnitprice()));
            SpannableStringBuilder spanPrice = new SpannableStringBuilder(price);
            spanPrice.setSpan(new ForegroundColorSpan(Color.parseColor("#FF8247")), 0, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            tvCommodityName.setText(model.getOrdername());
            tvCommodityPrice.setText(spanPrice);

            // The reason, amount and time are set only when a refund record exists; otherwise
            // those views keep the text from the layout.
            if (model.getOrderRefund() != null) {
                tvRefundReason.setText(model.getOrderRefund().getRefundcause());
                tvRefundPrice.setText(getString(R.string.app_money_value, model.getOrderRefund().getRefundmoney()));
                // applydate is passed to Date as milliseconds since the epoch, then formatted by
                // TimeFormatUtils.
                tvRefundTime.setText(TimeFormatUtils.date2String(new Date(model.getOrderRefund().getApplydate())));
            }

            // Return status picks the screen state. 1 means waiting for the merchant. 8 means
            // refund done, and 3 means the merchant refused; both hide the action. 5 means a
            // return was accepted: the return address is shown and the action is relabelled to ask
            // for logistics details. 6 shows the address and hides the action. Any other value
            // also shows the waiting text.
            if (model.getReturnstatus() == 1) {
                tvOrderStatus.setText("等待商家处理");
            } else if (model.getReturnstatus() == 8) {
                tvOrderStatus.setText("退款完成");
                tvCancel.setVisibility(View.GONE);
            } else if (model.getReturnstatus() == 3) { // 拒绝付款
                tvOrderStatus.setText("商家拒绝付款");
                tvCancel.setVisibility(View.GONE);
            } else if (model.getReturnstatus() == 5) {
                modifyAddressView(model.getRefundaddress(),model.getRefundname(),
                        model.getRefundphone());
                tvOrderStatus.setText("商家同意退货,请填写物流信息");
                tvCancel.setText("填写物流信息");
            } else if (model.getReturnstatus() == 6) {
                modifyAddressView(model.getRefundaddress(),model.getRefundname(),
                        model.getRefundphone());
                tvOrderStatus.setText("等待商家处理");
                tvCancel.setVisibility(View.GONE);

            } else {
                tvOrderStatus.setText("等待商家处理");
            }
        }

    }

    @Override
    protected void onFirstInit() {
        setTitle("退款详情");
    }

    @Override
    protected void initData() {
        setPresenter(new OrderRefundPresenter(this));
    }

    @OnClick(R.id.tv_cancel_refund)
    void onClickCancel() {
        // The label set for status 5 has six characters, so a six-character label selects the
        // logistics branch. Any other label leads to the refund cancel.
        if (tvCancel.getText().length() == 6) {
            NavigationFragment navigationFragment = getNavigationFragment();
            if (navigationFragment != null) {
                CommodityCreateLogisticsFragment fragment = new CommodityCreateLogisticsFragment();
                Bundle bundle = FragmentHelper.getArguments(fragment);
                bundle.putInt("orderId", model.getOrderid());
                // After logistics are filed, this screen switches to waiting, hides the action so
                // it cannot be pressed again, and passes an empty string to notifyListener.
                fragment.setListener(new NotifyListener<String>() {
                    @Override
                    public void onNotify(String s) {
                        tvOrderStatus.setText("等待商家处理");
                        tvCancel.setVisibility(View.GONE);
                        if (notifyListener != null) {
                            notifyListener.onNotify("");
                        }
                    }
                });
                navigationFragment.pushFragment(fragment);
            }
        } else {
            // The presenter answers through cancelResult.
            mPresenter.cancelRefund(model.getOrderid());
        }

    }

    @OnClick(R.id.tv_customer_service)
    void onClickCustomer() {
        // The call is placed only from the dialog's click listener, after the user confirms the
        // number shown in the message.
        new ConfirmDialog(mContext, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_CALL needs the CALL_PHONE permission. Without it, startActivity throws
                // SecurityException; with no dialer it throws ActivityNotFoundException. Both are
                // caught and logged, so the tap does nothing visible.
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + PHONE));
                intent.resolveActivity(mContext.getPackageManager());
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException | SecurityException e) {
                    Log.w("CommodityRefund", "onClickCustomer: unable to place call", e);
                }
            }
        }).setMessage("客服电话:" + PHONE).show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.commodity_fragment_refund;
    }

    /**
     * A failed cancel changes nothing on screen. On success, the screen is popped before the
     * listener is told, and both steps run only when a navigation fragment exists.
     */
    @Override
    public void cancelResult(boolean ok) {
        if (ok) {
            NavigationFragment navigationFragment = getNavigationFragment();
            if (navigationFragment != null) {
                navigationFragment.popFragment();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        }
    }

    /**
     * Callback for a successful refund cancel, set through setListener.
     */
    public interface CancelListener {
        void onCancel();
    }
}
