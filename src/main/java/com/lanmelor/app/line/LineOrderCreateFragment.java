/*
 * Shows the order form for a line booking, lets the user choose travellers and enter contact
 * details, and submits the order through a LineCreateOrderPresenter. A single
 * LineCreateOrderModel, read from the "model" argument, is shared by every step. initWidget fills
 * the summary and total price from it. onFragmentResult stores the chosen travellers in it,
 * onViewClicked validates and adds the contact fields, and the cost popup reads it. After a
 * commit, onSuccess opens a payment dialog whose choice calls one of the presenter's pay methods,
 * and onPaySuccess pops the fragment.
 */
package com.lanmelor.app.line;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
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
import com.lanmelor.app.line.bean.LineCreateOrderModel;
import com.lanmelor.app.line.popup.LineCostDetailPopup;
import com.lanmelor.app.line.presenter.LineCreateOrderContract;
import com.lanmelor.app.line.presenter.LineCreateOrderPresenter;
import com.lanmelor.app.utils.DensityUtil;

import java.util.ArrayList;

import me.bravolia.navigation.FragmentHelper;
import me.bravolia.navigation.NavigationFragment;

import org.lansarix.mvp.net.bean.response.ContactModel;
import org.lansarix.mvp.util.ToastUtils;

public class LineOrderCreateFragment extends PresenterAwesomeFragment<LineCreateOrderContract.Presenter> implements
        LineCreateOrderContract.View {
    @BindView(R.id.tv_line_title)
    TextView tvLineTitle;
    @BindView(R.id.tv_go_date_label)
    TextView tvGoDateLabel;
    @BindView(R.id.tv_go_people_num_label)
    TextView tvGoPeopleNumLabel;
    @BindView(R.id.tv_go_date)
    TextView tvGoDate;
    @BindView(R.id.tv_go_people_num)
    TextView tvGoPeopleNum;
    @BindView(R.id.tv_start_place)
    TextView tvStartPlace;
    @BindView(R.id.tv_contact_name)
    TextView tvContactName;
    @BindView(R.id.et_contact_name)
    EditText etContactName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_other_contact_way)
    TextView tvOtherContactWay;
    @BindView(R.id.et_other_contact_way)
    EditText etOtherContactWay;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;
    @BindView(R.id.et_remarks)
    EditText etRemarks;
    @BindView(R.id.ll_container)
    LinearLayout mLLContainer;
    @BindView(R.id.tv_cost)
    TextView mCost;
    @BindView(R.id.ll_bottom)
    LinearLayout mBottom;
    /**
     * The order being built: onFragmentResult sets its travellers with setCms, onViewClicked fills
     * the contact fields before commit, and LineCostDetailPopup is built from it.
     */
    private LineCreateOrderModel orderModel;

    @Override
    protected void onFirstInit() {
        setTitle("填写订单");
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        // initWidget needs orderModel and orderModel.getModel() to be non-null, so the arguments
        // must carry a LineCreateOrderModel under "model".
        if (bundle != null) {
            orderModel = bundle.getParcelable("model");
        }
    }

    @Override
    protected void initWidget(View mRootView) {
        super.initWidget(mRootView);
        tvLineTitle.setText(orderModel.getModel().getContext());
        tvGoDate.setText(orderModel.getStartDate());
        // Builds text like "2成人1儿童": the adult count is always shown, the child count only when it
        // is above zero.
        tvGoPeopleNum.setText(String.valueOf(orderModel.getAdultNum()));
        tvGoPeopleNum.append("成人");
        if (orderModel.getChildNum() > 0) {
            tvGoPeopleNum.append(String.valueOf(orderModel.getChildNum()));
            tvGoPeopleNum.append("儿童");
        }
        tvStartPlace.setText("出发集合地:");
        tvStartPlace.append(orderModel.getModel().getAssemblingplace());
        // adultPrice holds the total for all travellers: adultprice times adults plus childprice
        // times children. For example, 2 × 100 + 1 × 50 = 250.0, shown as "总计:￥250.0".
        double adultPrice = orderModel.getModel().getAdultprice() * orderModel.getAdultNum() +
                orderModel.getModel().getChildprice() * orderModel.getChildNum();
        mCost.setText("总计:");
        mCost.append("￥");
        mCost.append(String.valueOf(adultPrice));
        // 预先测量底栏，弹出费用明细时需要其高度
        mBottom.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    }

    @OnClick(R.id.tv_select)
    void onClickContact() {
        // Presents LineContactFragment with request code 100 and the counts as "adult" and
        // "child"; with no navigation fragment the tap does nothing.
        NavigationFragment navigationFragment = getNavigationFragment();
        if (navigationFragment != null) {
            LineContactFragment fragment = new LineContactFragment();
            Bundle arguments = FragmentHelper.getArguments(fragment);
            arguments.putInt("adult", orderModel.getAdultNum());
            arguments.putInt("child", orderModel.getChildNum());
            navigationFragment.presentFragment(fragment, 100);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.line_fragment_order_create;
    }

    @Override
    protected void initData() {
        super.initData();
        setPresenter(new LineCreateOrderPresenter(this));
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, @Nullable Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only result code -1 with a non-null bundle is used; a missing "models" list leaves the
        // shown rows and orderModel unchanged.
        if (resultCode == -1 && data != null) {
            ArrayList<ContactModel> models = data.getParcelableArrayList("models");
            if (models != null) {
                // The returned list replaces the previous selection entirely: the rows are
                // rebuilt, and the same list becomes orderModel's cms, which onViewClicked counts.
                mLLContainer.removeAllViews();
                for (ContactModel model : models) {
                    createContactView(model);
                }
                orderModel.setCms(models);
            }
        }
    }

    private void createContactView(ContactModel model) {
        // Inflating with attachToRoot false gives the row the container's layout params; addView
        // at the end attaches it.
        View line = getLayoutInflater().inflate(R.layout.plane_contact_info, mLLContainer, false);
        line.findViewById(R.id.cb_delete).setVisibility(View.GONE);
        TextView tvName = line.findViewById(R.id.tv_name);
        tvName.setText(model.getName());
        tvName.append("( ");
        tvName.append(model.getAdult() == 0 ? "成人" : "儿童");
        tvName.append(" )");
        TextView tvCardNo = line.findViewById(R.id.tv_card_no);
        // Maps the card type code to a label prefix, and unknown codes fall back to 其他; a null
        // code throws NullPointerException, as any String switch does on null.
        switch (model.getCardType()) {
            case "NI":
                tvCardNo.setText("身份证: ");
                break;
            case "HK":
                tvCardNo.setText("港澳通行证: ");
                break;
            case "PP":
                tvCardNo.setText("护照: ");
                break;
            case "TW":
                tvCardNo.setText("台胞证: ");
                break;
            default:
                tvCardNo.setText("其他:  ");
                break;
        }
        tvCardNo.append(model.getCardNo());
        mLLContainer.addView(line);
    }

    @OnClick(R.id.btn_yd)
    public void onViewClicked() {
        // Checks run in the order name, phone, other contact way, then traveller count, and stop
        // at the first failure with a toast; remarks may be empty. Name and phone are stored as
        // soon as they pass, so a later failure leaves them set.
        String contactName = etContactName.getText().toString();
        String contactPhone = etPhone.getText().toString();
        String contactWay = etOtherContactWay.getText().toString();
        String contactRemark = etRemarks.getText().toString();
        if (contactName.length() <= 0) {
            ToastUtils.showToast(mContext, "请输入联系人姓名");
            return;
        }
        orderModel.setContactName(contactName);
        if (contactPhone.length() <= 0) {
            ToastUtils.showToast(mContext, "请输入手机号");
            return;
        }
        orderModel.setContactPhone(contactPhone);
        if (contactWay.length() <= 0) {
            ToastUtils.showToast(mContext, "请输入微信/QQ");
            return;
        }
        // Needs at least adults + children travellers, e.g. 2 adults and 1 child need 3 or more; a
        // null list counts as none.
        if (orderModel.getCms() == null || orderModel.getCms().size() < orderModel.getChildNum() +
                orderModel.getAdultNum()) {
            ToastUtils.showToast(mContext, "请选择出行人");
            return;
        }
        orderModel.setContactWay(contactWay);
        orderModel.setContactRemark(contactRemark);
        mPresenter.commit(orderModel);
    }

    private PayDialog mPayDialog;

    @Override
    public void onSuccess(final String orderId, final String orderNo, final double price) {
        // On the first call the dialog is built with the price as text (250.0 gives "250.0"), and
        // cancelling it starts LineMainActivity with "type" set to -3. Later calls reuse it and
        // call showDialog.
        if (mPayDialog == null) {
            mPayDialog = new PayDialog(mContext, price + "");
            mPayDialog.setCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    Intent intent = new Intent(mContext, LineMainActivity.class);
                    intent.putExtra("type", -3);
                    startActivity(intent);
                }
            });
        } else {
            mPayDialog.showDialog();
        }
        // The listener is replaced on every call so the buttons use this call's orderId, orderNo
        // and price. Position 1 calls aliPay, any other calls weChatPay, and the dialog is
        // dismissed after either.
        mPayDialog.setmOnclickListener(new PayDialog.ClickSureListener() {
            @Override
            public void onClick(int position) {
                if (position == 1) {
                    mPresenter.aliPay(orderId, orderNo, price);
                } else {
                    mPresenter.weChatPay(orderId, orderNo, price);
                }
                mPayDialog.dismissDialog();
            }

        });
    }


    /**
     * Non-null while the popup shows and for 500 ms after it is dismissed; onClickCostDetail opens
     * one only when this is null, so taps in that window do nothing.
     */
    private LineCostDetailPopup mPopup;

    @OnClick(R.id.tv_cost_detail)
    void onClickCostDetail() {
        if (mPopup == null) {
            mPopup = new LineCostDetailPopup(mContext, orderModel);
            Log.d("Navigation", "onClickCostDetail: " + mBottom.getMeasuredHeight());
            // The bottom offset is mBottom's height from the measure call in initWidget, plus the
            // navigation bar height when present. For example, 150 + 126 = 276 px.
            int y = mBottom.getMeasuredHeight();
            if (DensityUtil.checkDeviceHasNavigationBar(mContext)) {
                y += DensityUtil.getDaoHangHeight(mContext);
            }
            mPopup.showAtLocation(mBottom, Gravity.BOTTOM, 0, y);
            mPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The popup is anchored to mBottom, so one still showing is dismissed along with the view.
        if (mPopup != null && mPopup.isShowing()) {
            mPopup.dismiss();
        }
    }

    @Override
    public void onPaySuccess() {
        ToastUtils.showToast(mContext,"支付成功");
        NavigationFragment navigationFragment = getNavigationFragment();
        if (navigationFragment != null) {
            navigationFragment.popFragment();
        }
    }
}
