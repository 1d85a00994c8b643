/*
 * Lets the user fill in contact details for a scenic-spot car booking, see the rental cost, and
 * pay. The booking model arrives in the fragment arguments, and initWidget derives the day count
 * and shows the base price. The driver checkbox adds the driver fee, and the book button validates
 * the input before calling the presenter's commit. When the presenter reports a created order, a
 * PayDialog offers Alipay or WeChat, and a successful payment pops two fragments off the
 * navigation stack.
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
import butterknife.OnCheckedChanged;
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import me.bravolia.navigation.NavigationFragment;

import org.lansarix.mvp.util.ToastUtils;

public class ScenicSpotUseCarCreateOrderFragment extends PresenterAwesomeFragment<UseCarCreateOrderContract.Presenter> implements UseCarCreateOrderContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_use_car_start_time)
    TextView tvUseCarStartTime;
    @BindView(R.id.tv_days)
    TextView mDays;
    @BindView(R.id.tv_use_car_stop_time)
    TextView tvUseCarStopTime;
    @BindView(R.id.et_contact_name)
    EditText etContactName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_other_contact_way)
    EditText etOtherContactWay;
    @BindView(R.id.et_remarks)
    EditText etRemarks;

    //详情对象数据
    UseCarCreateOrderModel mModel;

    @BindView(R.id.tv_cost)
    TextView mCost;

    @Override
    protected void onFirstInit() {
        super.onFirstInit();
        setTitle("订单填写");
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        if (bundle != null) {
            // Without a "model" argument mModel stays null and initWidget leaves the views
            // unfilled.
            mModel = (UseCarCreateOrderModel) bundle.getParcelable("model");
        }
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        if (mModel != null) {
            tvTitle.setText(mModel.getModel().getContext());
            tvUseCarStartTime.setText(mModel.getUseCarDate());
            tvUseCarStopTime.setText(mModel.getEndCarDae());

            // The day count is written back into the model so the checkbox handler and the popup
            // can reuse it without re-parsing the dates.
            long days = getBetweenDays(mModel.getUseCarDate(), mModel.getEndCarDae());
            mModel.setDays((int) days);
            mDays.setText(String.valueOf(days));
            mDays.append("天");

            mCost.setText("总计:");
            mCost.append("￥");
            // The base total is adult price times days, e.g. 300 per day over 3 days gives 900;
            // the driver fee is added only once the checkbox is ticked.
            mCost.append(String.valueOf(mModel.getModel().getAdultprice() * mModel.getDays()));
        }
        // Measuring the bottom bar with unspecified specs fills in its measured height early, and
        // onClickCostDetail uses that height to place the popup above the bar.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        mBottom.measure(w, h);
    }

    /**
     * 返回两个日期之间的天数
     */
    private long getBetweenDays(String startDate, String endDate) {
        // Dates are parsed as yyyy-MM-dd in the default locale and time zone, and the millisecond
        // gap is divided by one day's length in whole-number arithmetic, so dates three days apart
        // give 3.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date s = null;
        Date e = null;
        try {
            s = sdf.parse(startDate);
            e = sdf.parse(endDate);
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        // 1天的毫秒  1000*60*60*24 = 86400000
        return (long) ((double) ((e.getTime() - s.getTime()) / 86400000L) + 0.5);
    }

    /**
     * @param isChecked 是否需要师傅提供
     */
    @OnCheckedChanged(R.id.cb_is_sg)
    void onCheckChange(boolean isChecked) {
        // The total is recomputed from scratch on every toggle, so the driver fee is never added
        // twice: e.g. 900 days cost plus a 200 driver price shows 1100 when checked and 900 when
        // unchecked. It relies on days having been set in initWidget.
        mModel.setSj(isChecked);
        mCost.setText("总计:");
        mCost.append("￥");

        double price = 0;
        price = mModel.getModel().getAdultprice() * mModel.getDays();
        //需要师傅
        if (mModel.isSj()) {
            price += mModel.getModel().getCardriverprice();
        }
        mCost.append(String.valueOf(price));
    }

    @Override
    protected void initData() {
        super.initData();
        // The presenter is attached here, after the widgets are set up, and every mPresenter call
        // below depends on it.
        setPresenter(new UseCarCreateOrderPresenter(this));
    }

    @OnClick(R.id.btn_yd)
    public void onViewClicked() {
        String name = etContactName.getText().toString();
        String phone = etPhone.getText().toString();
        String other = etOtherContactWay.getText().toString();
        String remark = etRemarks.getText().toString();

        // Name, phone and WeChat/QQ are required in that order, and the first empty one shows a
        // toast and aborts; the remark may be empty. Each value is stored in mModel as its check
        // passes, so an aborted attempt leaves the earlier fields set. Input is not trimmed, so
        // whitespace alone passes.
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
        if (other.length() <= 0) {
            ToastUtils.showToast(mContext, "请输入微信/QQ");
            return;
        }
        mModel.setContactWay(other);

        mModel.setContactRemark(remark);

        //开始提交
        mPresenter.commit(mModel);
    }

    @BindView(R.id.ll_bottom)
    LinearLayout mBottom;

    /**
     * 费用明细弹框
     */
    @OnClick(R.id.tv_cost_detail)
    void onClickCostDetail() {
        //弹框相关数据设置
        if (mPopup == null) {
            // The popup is created only when none exists, so further taps do nothing while one is
            // held. It is offset from the bottom by the bar's measured height, plus the navigation
            // bar height on devices that have one.
            mPopup = new UseCarCostDetailPopup(mContext, mModel);
            int h = mBottom.getMeasuredHeight();
            if (DensityUtil.checkDeviceHasNavigationBar(mContext)) {
                h += DensityUtil.getDaoHangHeight(mContext);
            }
            mPopup.showAtLocation(mBottom, Gravity.BOTTOM, 0, h);
            mPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // mPopup is cleared only 500 ms after dismissal, so taps on the cost detail
                    // within that time open no new popup.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mPopup = null;
                        }
                    }, 500);
                }
            });
        }
    }

    private UseCarCostDetailPopup mPopup;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismisses a popup that is still showing, so it does not stay on screen after the
        // fragment's views are gone.
        if (mPopup != null && mPopup.isShowing()) {
            mPopup.dismiss();
        }
    }

    PayDialog mPayDialog;

    @Override
    public void onSuccess(final String orderId, final String orderNo, final double price) {
        //创建订单成功,调起支付界面
        if (mPayDialog == null) {
            // The dialog is built only on the first order; cancelling it opens LineMainActivity
            // with type -3. On later calls the existing dialog is shown again.
            mPayDialog = new PayDialog(mContext, price + "");
            mPayDialog.setCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    Intent intent = new Intent(mContext, LineMainActivity.class);
                    intent.putExtra("type",-3);
                    startActivity(intent);
                }
            });
        } else {
            mPayDialog.showDialog();
        }

        // The click listener is replaced on every call, so it uses this order's id, number and
        // price. Type 1 means Alipay and any other type means WeChat, and the dialog is closed
        // after either.
        mPayDialog.setmOnclickListener(new PayDialog.ClickSureListener() {
            @Override
            public void onClick(int type) {

                if (type == 1) {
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
        NavigationFragment navigation = getNavigationFragment();
        if (navigation != null) {
            // Two pops remove this form and the fragment beneath it in the navigation stack.
            navigation.popFragment();
            navigation.popFragment();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.line_fragment_scenic_spot_use_car_create_order;
    }
}
