/*
 * Fills a refund form from the order passed under "data": picture, name, colored unit price,
 * quantity, shipping cost and total. The user then picks a refund reason from a fixed picker and
 * submits it through the refund presenter. initWidget reads model, so the views are only filled if
 * initArgs has already set it. The chosen reason lives only in the reason TextView's tag, and the
 * refund button reads it from there. A successful result notifies the listener with 1 and replaces
 * this screen with the refund-detail fragment, which receives the updated order.
 */
package com.lanmelor.app.commodity.order;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.common.PresenterAwesomeFragment;
import com.common.listener.NotifyListener;
import com.lanmelor.app.R;
import com.lanmelor.app.commodity.order.presenter.OrderApplyRefundPresenter;
import com.lanmelor.app.commodity.order.presenter.OrderRefundContract;

import java.util.Arrays;
import java.util.List;

import me.bravolia.navigation.FragmentHelper;
import me.bravolia.navigation.NavigationFragment;

import org.lansarix.mvp.net.bean.response.commodity.OrderModel;
import org.lansarix.mvp.net.bean.response.commodity.OrderRefundModel;
import org.lansarix.mvp.util.gson.GlideApp;

public class CommodityApplyForRefundFragment extends PresenterAwesomeFragment<OrderRefundContract.ApplyPresenter>
        implements OrderRefundContract.ApplyView {

    /**
     * Optional; gets 1 after a successful refund request, and nothing is notified when it is null.
     */
    private NotifyListener<Integer> listener;

    public void setListener(NotifyListener<Integer> listener) {
        this.listener = listener;
    }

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
    @BindView(R.id.tv_refund_reason)
    TextView tvRefundReason;

    /**
     * Order shown and submitted; stays null when there are no arguments or no "data" entry, and
     * initWidget then leaves the order views unfilled.
     */
    OrderModel model;

    @Override
    protected void onFirstInit() {
        setTitle("申请退款");
    }

    @Override
    protected void initArgs(@Nullable Bundle args) {
        super.initArgs(args);
        if (args != null){
            model = args.getParcelable("data");
        }
    }

    @Override
    protected void initWidget(@NonNull View root) {
        super.initWidget(root);
        // Only the text is reset here; the tag stays unset, so the refund button keeps refusing
        // until a reason is picked.
        tvRefundReason.setText("退款原因");
        if (model != null){
            GlideApp.with(mContext).load(model.getOrderpic()).into(ivCommodityPic);
            tvNumber.setText("X");
            // The quantity reads as "X" followed by the count, e.g. num 3 gives "X3".
            tvNumber.append(String.valueOf(model.getNum()));
            // The unit price, shipping cost and total all use the same app_money_value format with
            // the number passed as text; only the unit price is wrapped in a color span.
            String commodityPrice = getString(R.string.app_money_value, String.valueOf(model.getUnitprice()));
            SpannableStringBuilder builder = new SpannableStringBuilder(commodityPrice);
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FF8247"));
            // The span runs from 0 to the full length, so every character of the formatted price
            // gets the color.
            builder.setSpan(span, 0, commodityPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            tvCommodityName.setText(model.getOrdername());
            tvCommodityPrice.setText(builder);

            tvExpressCost.setText(getString(R.string.app_money_value, String.valueOf(model.getExpressageprice())));

            tvTotalPrice.setText(getString(R.string.app_money_value, String.valueOf(model.getTotalprice())));
        }
    }

    @Override
    protected void initData() {
        setPresenter(new OrderApplyRefundPresenter(this));
    }

    @OnClick(R.id.tv_refund_reason)
    public void onTvRefundReasonClicked() {
        // The picker index options1 indexes this list directly, so the order here is the order
        // shown.
        final List<String> options1Items = Arrays.asList("不喜欢买错/拍错", "协商一致退款", "缺货", "其他");
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String refundReason = options1Items.get(options1);
                tvRefundReason.setText("退款原因: ");
                tvRefundReason.append(refundReason);
                // The tag keeps the bare reason without the prefix, and that bare value is what
                // onBtnRefundClicked sends.
                tvRefundReason.setTag(refundReason);
            }
        }).build();

        pvOptions.setPicker(options1Items, null, null);
        pvOptions.show();
    }

    @OnClick(R.id.btn_refund)
    public void onBtnRefundClicked() {
        Object tag = tvRefundReason.getTag();
        // A null tag means no reason has been chosen yet.
        if (tag == null) {
            Toast.makeText(mContext, "请选择退款原因", Toast.LENGTH_SHORT).show();
            return;
        }

        int orderId = model.getOrderid();
        // The tag is turned into text with String.valueOf; it is always the reason string set by
        // the picker.
        mPresenter.refund(orderId, String.valueOf(tag));
    }

    @Override
    public void refundResult(boolean result, OrderRefundModel refundModel) {
        // A false result does nothing, so the user stays on this form.
        if (result) {
            if (listener != null){
                // The listener is told before navigation, so it runs even when there is no
                // navigation fragment.
                listener.onNotify(1);
            }
            NavigationFragment navigationFragment = getNavigationFragment();
            if (navigationFragment != null){
                CommodityRefundFragment f = new CommodityRefundFragment();
                // The order is marked with returnstatus 1 and given the server's refund model
                // before it is handed on under the same "data" key.
                model.setReturnstatus(1);
                model.setOrderRefund(refundModel);
                FragmentHelper.getArguments(f).putParcelable("data", model);
                navigationFragment.replaceFragment(f);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.commodity_fragment_apply_for_refund;
    }
}
