/*
 * Runs the refund screen for one order. initArgs wraps the order number from the bundle in
 * mParamModel, and initData sets the presenter and asks it to search that order. loadSuccess adds
 * one checkbox row per passenger. Each row's listener keeps the checked passengers and a running
 * refund total in mParamModel. The commit button sends that same model to the presenter, and
 * refundSuccess opens the order list and closes this screen. mParamModel must exist before
 * initData uses it, and only initArgs creates it.
 */
package com.lanmelor.app.plane_ticket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanmelor.app.R;
import com.lanmelor.app.plane_ticket.presenter.PlaneRefundContract;
import com.lanmelor.app.plane_ticket.presenter.PlaneRefundPresenter;

import java.util.List;

import org.lansarix.mvp.base.ui.PresenterActivity;
import org.lansarix.mvp.net.bean.request.PlaneTicketRefundParamModel;
import org.lansarix.mvp.net.bean.response.ticket_update.SearchResultModel;
import org.lansarix.mvp.net.bean.response.ticket_update.TgqReasonModel;
import org.lansarix.mvp.net.bean.response.ticket_update.TicketUpdateModel;
import org.lansarix.mvp.net.bean.response.ticket_update.refund.RefundFeeInfoModel;
import org.lansarix.mvp.net.bean.response.ticket_update.refund.RefundPassengerPriceInfoListModel;
import org.lansarix.mvp.util.ToastUtils;

public class PlaneTicketRefundActivity extends PresenterActivity<PlaneRefundContract.Presenter>
        implements PlaneRefundContract.View {

    static final String KEY_ORDER_NO = "key_order_no";

    @BindView(R.id.ll_contact_container)
    LinearLayout mContactContainer;
    @BindView(R.id.tv_refund_cost)
    TextView mRefundCost;
    @BindView(R.id.btn_commit)
    Button mBtn;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    private Context mContext;
    /**
     * Holds the order number, the checked passengers and the summed refund cost that the commit
     * button submits.
     */
    private PlaneTicketRefundParamModel mParamModel;

    @Override
    protected boolean initArgs(Bundle bundle) {

        if (bundle == null) {
            return false;
        }
        String orderNo = bundle.getString(KEY_ORDER_NO);

        // The model is built even when the order number is missing, but the return value reports
        // false for a null or empty number.
        mParamModel = new PlaneTicketRefundParamModel();
        mParamModel.setOrderNo(orderNo);
        return !TextUtils.isEmpty(orderNo);

    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mContext = this;
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        setTitle(" ");
    }

    @Override
    protected void initData() {
        super.initData();
        // setPresenter has to come first because the next line calls through mPresenter.
        setPresenter(new PlaneRefundPresenter(this));
        mPresenter.search(mParamModel.getOrderNo());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.plane_ticket_activity_refund;
    }


    @OnClick(R.id.btn_commit)
    void onClickCommit() {

        mPresenter.refund(mParamModel);

    }

    @Override
    public void loadSuccess(List<TicketUpdateModel> models) {

        // Each row is inflated without attaching (false), so it appears only when it is added at
        // the end of the loop body.
        for (final TicketUpdateModel m : models) {

            View rootView = getLayoutInflater().inflate(
                    R.layout.plane_contact_info_item_3,
                    mContactContainer, false);
            TextView textView = rootView.findViewById(R.id.tv_status);
            CheckBox mCheckBox = rootView.findViewById(R.id.cb_contact_info);

            final SearchResultModel srm = m.getRefundSearchResult();

            // A passenger with no refund search result gets a toast and no row at all, so it can
            // never be checked or refunded. Two such passengers give two toasts.
            if (srm == null) {
                ToastUtils.showToast(mContext, "数据错误");
                continue;
            }

            mCheckBox.setText(m.getName());
            mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                    if (b) {
                        // The passenger's own model is stored, and unchecking removes the first
                        // equal element from the list.
                        mParamModel.getModels().add(m);
                    } else {
                        mParamModel.getModels().remove(m);
                    }
                    // The button is hidden whenever nobody is checked. It is shown only when this
                    // passenger can be refunded; otherwise its visibility is left as it was.
                    if (mParamModel.getModels().size() <= 0) {
                        mBtn.setVisibility(View.GONE);
                    } else if (srm.isCanRefund()) {
                        mBtn.setVisibility(View.VISIBLE);
                    }

                    if (srm.isCanRefund()) {
                        // The label is reset here and the current total is appended at the end of
                        // this block, so each change rebuilds the text instead of adding to it.
                        mRefundCost.setText("退款金额:￥");

                        List<TgqReasonModel> tgqReasons = srm.getTgqReasons();

                        if (tgqReasons != null && tgqReasons.size() > 0) {
                            List<RefundPassengerPriceInfoListModel> refundPassengerPriceInfoList = tgqReasons.get(0).getRefundPassengerPriceInfoList();

                            if (refundPassengerPriceInfoList != null && refundPassengerPriceInfoList.size() > 0) {
                                RefundFeeInfoModel refundFeeInfo = refundPassengerPriceInfoList.get(0).getRefundFeeInfo();

                                if (refundFeeInfo != null) {
                                    // This passenger's fee (the first reason's first price
                                    // entry) is added when checked and taken off when unchecked,
                                    // so the cost is the sum of the checked passengers' fees, e.g.
                                    // 150 and 100 give 250. If the fee data is missing, the last
                                    // stored cost is shown unchanged.
                                    mParamModel.setRefundCost(mParamModel.getRefundCost()
                                            + (b ? 1 : -1) * refundFeeInfo.getReturnRefundFee());
                                }
                            }
                        }
                        mRefundCost.append(String.valueOf(mParamModel.getRefundCost()));
                    }
                }
            });

            // Rows that cannot be refunded are disabled, so a user tap never reaches their
            // listener, never adds them to the list and never changes the total.
            if (srm.isCanRefund()) {
                textView.setText("可退票");
            } else {
                mCheckBox.setEnabled(false);
                textView.setText("不可退票");
            }

            mContactContainer.addView(rootView);
        }
    }

    /**
     * finish() follows the launch so that Back from the order list does not return to this refund
     * form.
     */
    private void showCommitSuccess() {
        Intent intent = new Intent(mContext, PlaneTicketOrderActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void refundSuccess() {
        ToastUtils.showToast(mContext, "已提交,请耐心等待退款");
        showCommitSuccess();
    }

}
