package com.lanmelor.app.plane_ticket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lanmelor.app.R;

/**
 * Butter Knife view binding for PlaneTicketCreateOrderActivity.
 */
public class PlaneTicketCreateOrderActivity_ViewBinding implements Unbinder {
  private PlaneTicketCreateOrderActivity target;
  private View viewtv_detail;
  private View viewbtn_add_contact;
  private View viewcb_has_reimbursement_voucher;
  private View viewll_invoices;
  private View viewll_cost_detail;
  private View viewbtn_submit_order;

  @UiThread
  public PlaneTicketCreateOrderActivity_ViewBinding(final PlaneTicketCreateOrderActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mDate'", TextView.class);
    target.mCabin = Utils.findRequiredViewAsType(source, R.id.tv_cabin, "field 'mCabin'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_express_type, "field 'mTvType'", TextView.class);
    target.mSupportChild = Utils.findRequiredViewAsType(source, R.id.tv_support_child, "field 'mSupportChild'", TextView.class);
    target.mDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mDesc'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mPrice'", TextView.class);
    target.mOtherCost = Utils.findRequiredViewAsType(source, R.id.tv_other_cost, "field 'mOtherCost'", TextView.class);
    target.mDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'mDetail'", TextView.class);
    target.mExpressCost = Utils.findRequiredViewAsType(source, R.id.tv_express_cost, "field 'mExpressCost'", TextView.class);
    target.mAddContact = Utils.findRequiredViewAsType(source, R.id.btn_add_contact, "field 'mAddContact'", Button.class);
    target.mLLContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mLLContainer'", LinearLayout.class);
    target.mHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mHint'", TextView.class);
    target.mBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mBottom'", LinearLayout.class);
    target.mLLReimbursementVoucher = Utils.findRequiredViewAsType(source, R.id.ll_reimbursement_voucher, "field 'mLLReimbursementVoucher'", LinearLayout.class);
    target.mContactName = Utils.findRequiredViewAsType(source, R.id.et_contact_name, "field 'mContactName'", EditText.class);
    target.mContactPhone = Utils.findRequiredViewAsType(source, R.id.et_contact_phone, "field 'mContactPhone'", EditText.class);
    target.mLLTaxNumber = Utils.findRequiredViewAsType(source, R.id.ll_tax_number, "field 'mLLTaxNumber'", LinearLayout.class);
    target.mInvoices = Utils.findRequiredViewAsType(source, R.id.et_invoices, "field 'mInvoices'", EditText.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mAddress'", EditText.class);
    target.mTaxNum = Utils.findRequiredViewAsType(source, R.id.et_tax_num, "field 'mTaxNum'", EditText.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mPhone'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_detail, "method 'onClickFlight'");
    viewtv_detail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFlight();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_contact, "method 'onClickAddContact'");
    viewbtn_add_contact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddContact();
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_has_reimbursement_voucher, "method 'onChecked'");
    viewcb_has_reimbursement_voucher = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onChecked(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invoices, "method 'onClickInvoices'");
    viewll_invoices = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInvoices();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cost_detail, "method 'onClickCostDetail'");
    viewll_cost_detail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCostDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit_order, "method 'onClickCommitOrder'");
    viewbtn_submit_order = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCommitOrder();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaneTicketCreateOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTitle = null;
    target.mDate = null;
    target.mCabin = null;
    target.mTvType = null;
    target.mSupportChild = null;
    target.mDesc = null;
    target.mPrice = null;
    target.mOtherCost = null;
    target.mDetail = null;
    target.mExpressCost = null;
    target.mAddContact = null;
    target.mLLContainer = null;
    target.mHint = null;
    target.mBottom = null;
    target.mLLReimbursementVoucher = null;
    target.mContactName = null;
    target.mContactPhone = null;
    target.mLLTaxNumber = null;
    target.mInvoices = null;
    target.mAddress = null;
    target.mTaxNum = null;
    target.mPhone = null;
    viewtv_detail.setOnClickListener(null);
    viewtv_detail = null;
    viewbtn_add_contact.setOnClickListener(null);
    viewbtn_add_contact = null;
    ((CompoundButton) viewcb_has_reimbursement_voucher).setOnCheckedChangeListener(null);
    viewcb_has_reimbursement_voucher = null;
    viewll_invoices.setOnClickListener(null);
    viewll_invoices = null;
    viewll_cost_detail.setOnClickListener(null);
    viewll_cost_detail = null;
    viewbtn_submit_order.setOnClickListener(null);
    viewbtn_submit_order = null;
  }
}
