/*
 * Binds a CommodityCreateLogisticsFragment to its layout. The company label and the
 * tracking-number and phone inputs go into fragment fields. The company row and the commit button
 * both call the fragment's onViewClicked(View) with the tapped view. Those two clickable views are
 * kept here so unbind() can remove their listeners, and unbind() throws if it is called a second
 * time.
 */
package com.lanmelor.app.commodity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lanmelor.app.R;

/**
 * Butter Knife view binding for CommodityCreateLogisticsFragment.
 */
public class CommodityCreateLogisticsFragment_ViewBinding implements Unbinder {
  private CommodityCreateLogisticsFragment target;
  private View viewll_select_company;
  private View viewbtn_commit;

  @UiThread
  public CommodityCreateLogisticsFragment_ViewBinding(final CommodityCreateLogisticsFragment target, View source) {
    this.target = target;

    target.tvSelectCompany = Utils.findRequiredViewAsType(source, R.id.tv_select_company, "field 'tvSelectCompany'", TextView.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    View view;
    // The company row is not a fragment field; this binding holds it only to clear its listener in
    // unbind().
    view = Utils.findRequiredView(source, R.id.ll_select_company, "method 'onViewClicked'");
    viewll_select_company = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both handlers pass the tapped view, so the fragment must branch on its id to tell
        // choosing a company apart from committing.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    viewbtn_commit = view;
    // Debounced, so repeated taps on commit before the first is handled reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityCreateLogisticsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means any later unbind() throws at the check above instead of touching
    // the fragment again.
    this.target = null;

    target.tvSelectCompany = null;
    target.etNumber = null;
    target.etPhone = null;
    viewll_select_company.setOnClickListener(null);
    viewll_select_company = null;
    viewbtn_commit.setOnClickListener(null);
    viewbtn_commit = null;
  }
}
