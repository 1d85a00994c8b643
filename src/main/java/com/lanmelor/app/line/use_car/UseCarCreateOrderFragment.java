/*
 * Collects contact details for a car-use order, submits the order, and then offers payment. The
 * UseCarCreateOrderModel from the "model" bundle entry drives the summary shown in initWidget. It
 * is filled with the form's contact fields before being sent through the presenter's commit. The
 * presenter answers with onSuccess, which shows a PayDialog whose choice starts Alipay or WeChat
 * payment, and with onPaySuccess, which leaves the screen. A cost-detail popup opens above the
 * bottom bar.
 */
package com.lanmelor.app.line.use_car;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.PresenterAwesomeFragment;
import com.lanmelor.app.R;
import com.lanmelor.app.common.PayDialog;
import com.lanmelor.app.line.LineMainActivity;
import com.lanmelor.app.line.use_car.bean.UseCarCreateOrderModel;
import com.lanmelor.app.line.use_car.popup.UseCarCostDetailPopup;
import com.lanmelor.app.line.use_car.presenter.UseCarCreateOrderContract;
import com.lanmelor.app.line.use_car.presenter.UseCarCreateOrderPresenter;
import com.lanmelor.app.utils.DensityUtil;

import me.bravolia.navigation.NavigationFragment;

import org.lansarix.mvp.util.ToastUtils;

public class UseCarCreateOrderFragment extends PresenterAwesomeFragment<UseCarCreateOrderContract.Presenter>
        implements UseCarCreateOrderContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_use_car_time)
    TextView tvUseCarTime;
    @BindView(R.id.tv_cost)
    TextView mCost;
    @BindView(R.id.ll_bottom)
    LinearLayout mBottom;
    @BindView(R.id.et_contact_name)
    EditText etContactName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_other_contact_way)
    EditText etOtherContactWay;
    @BindView(R.id.et_remarks)
    EditText etRemarks;

    UseCarCreateOrderModel mModel;
    PayDialog mPayDialog;
    private UseCarCostDetailPopup mPopup;


    @Override
    protected void onFirstInit() {
        super.onFirstInit();

        setTitle("订单填写");
    }

    @Override
    protected void initArgs(Bundle savedInstanceState) {
        super.initArgs(savedInstanceState);

        if (savedInstanceState != null) {
            mModel = savedInstanceState.getParcelable("model");
        }
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        // initWidget skips the summary when no model was passed.
        if (mModel != null) {
            tvTitle.setText(mModel.getModel().getContext());
            tvUseCarTime.setText(mModel.getUseCarDate());
            tvUseCarTime.append(" ");
            // Hour and minute are zero-padded to two digits, so 9 and 5 show as "09时05分" after the
            // date and a space.
            tvUseCarTime.append((mModel.getUseCarHour() < 10) ? ("0" + mModel.getUseCarHour()) : mModel.getUseCarHour() + "");
            tvUseCarTime.append("时");

            tvUseCarTime.append((mModel.getUseCarMinute() < 10) ? ("0" + mModel.getUseCarMinute()) : (mModel.getUseCarMinute() + ""));
            tvUseCarTime.append("分");
            // For example, an adult price of 200 over 3 days, plus a driver price of 100 when a
            // driver is wanted, reads 总计:￥700.0.
            mCost.setText("总计:");
            mCost.append("￥");
            // Total = adult price × days, plus the driver price when a driver is asked for, as charged.
            // String.valueOf always adds ".0" for whole amounts.
            double cost = mModel.getModel().getAdultprice() * ((double) mModel.getDays()) + (mModel.isSj() ? mModel.getModel().getCardriverprice() : 0);
            mCost.append(String.valueOf(cost));
        }

        // Measuring with unspecified specs gives the bottom bar a measured height before layout,
        // and onClickCostDetail uses that height as the popup's offset.
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int makeMeasureSpec1 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        mBottom.measure(makeMeasureSpec, makeMeasureSpec1);
    }

    @Override
    protected void initData() {
        super.initData();

        setPresenter(new UseCarCreateOrderPresenter(this));
    }

    @OnClick(R.id.tv_cost_detail)
    void onClickCostDetail() {

        // A tap while a popup exists is ignored; the field is cleared 500 ms after dismissal, so
        // taps in that gap do nothing either.
        if (mPopup == null) {
            mPopup = new UseCarCostDetailPopup(mContext, mModel);
        } else {
            return;
        }

        int height = mBottom.getMeasuredHeight();

        // Adding the navigation bar height, when the device has one, keeps the popup above both
        // the bottom bar and the system bar.
        if (DensityUtil.checkDeviceHasNavigationBar(mContext)) {
            height += DensityUtil.getDaoHangHeight(mContext);
        }
        mPopup.showAtLocation(mBottom, Gravity.BOTTOM, 0, height);
        mPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPopup = null;
                    }
                }, 500L);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (mPopup != null && mPopup.isShowing()) {
            // Dismissing here keeps the cost popup from outliving the fragment's views.
            mPopup.dismiss();
        }
    }

    @OnClick(R.id.btn_bottom)
    public void onViewClicked() {
        String name = etContactName.getText().toString();
        String phone = etPhone.getText().toString();
        String weChat = etOtherContactWay.getText().toString();
        String remarks = etRemarks.getText().toString();

        // Checks run in order and stop at the first empty field, but fields that already passed
        // have been written to mModel. Whitespace-only input counts as filled, and remarks may be
        // empty.
        if (name.length() <= 0) {
            ToastUtils.showToast(mContext, "请输入联系人姓名");
            return;
        }
        mModel.setContactName(name);

        if (phone.length() <= 0) {
            ToastUtils.showToast(mContext, "请输入手机号");
            return;
        }
        mModel.setContactPhone(phone);

        if (weChat.length() <= 0) {
            ToastUtils.showToast(mContext, "请输入微信/QQ");
            return;
        }
        mModel.setContactWay(weChat);

        mModel.setContactRemark(remarks);

        mPresenter.commit(mModel);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.line_fragment_use_car_create_order;
    }

    @Override
    public void onSuccess(final String orderId, final String orderNo, final double price) {

        if (this.mPayDialog == null) {
            // The dialog is built once with the first price; later calls only show the existing
            // one.
            this.mPayDialog = new PayDialog(this.mContext, "" + price);
            this.mPayDialog.setCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    // Cancelling payment opens LineMainActivity with a "type" extra of -3.
                    Intent intent = new Intent(UseCarCreateOrderFragment.this.mContext, LineMainActivity.class);
                    intent.putExtra("type", -3);
                    startActivity(intent);
                }
            });
        } else {
            mPayDialog.showDialog();
        }

        // The listener is replaced on every success so a payment choice always uses the latest
        // order id, number and price.
        this.mPayDialog.setmOnclickListener(new PayDialog.ClickSureListener() {
            @Override
            public void onClick(int indext) {
                // Choice 1 starts Alipay; any other index starts WeChat Pay, and the dialog closes
                // either way.
                if (indext == 1) {
                    mPresenter.aliPay(orderId, orderNo, price);
                } else {
                    mPresenter.weChatPay(orderId, orderNo, price);
                }

                mPayDialog.dismissDialog();
            }
        });


    }

    @Override
    public void onPaySuccess() {
        ToastUtils.showToast(mContext, "支付成功");
        NavigationFragment nav = getNavigationFragment();
        if (nav != null) {
            // After a successful payment, only this fragment is popped.
            nav.popFragment();
        }
    }
}
