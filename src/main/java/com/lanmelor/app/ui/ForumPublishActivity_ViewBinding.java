/*
 * Connects a publish screen's activity to its layout. The constructor looks up five required views
 * and stores them straight into the activity's fields. It then hooks clicks on three more views to
 * the activity's single onClick, which must tell them apart by the view it receives. Those three
 * views are kept here only so unbind can detach their listeners. Both steps run on the UI thread,
 * and unbind may run only once.
 */
package com.lanmelor.app.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class ForumPublishActivity_ViewBinding implements Unbinder {
  private ForumPublishActivity target;

  private View returnLinView;

  private View submitBtnView;

  private View locationCityView;

  @UiThread
  public ForumPublishActivity_ViewBinding(ForumPublishActivity target) {
    // With no explicit root, lookups search the window's decor view, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForumPublishActivity_ViewBinding(final ForumPublishActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so a layout
    // mismatch fails here at bind time.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'mTitle'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", GridView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_txt, "field 'editText'", EditText.class);
    target.mLocalText = Utils.findRequiredViewAsType(source, R.id.local_txt, "field 'mLocalText'", TextView.class);
    target.topRelay = Utils.findRequiredViewAsType(source, R.id.top_relay, "field 'topRelay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.return_lin, "method 'onClick'");
    returnLinView = view;
    // The debouncing listener ignores a repeat tap that lands before the first click has settled,
    // so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onClick'");
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.location_city, "method 'onClick'");
    locationCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForumPublishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw above instead of nulling fields again.
    this.target = null;

    target.mTitle = null;
    target.gridView = null;
    target.editText = null;
    target.mLocalText = null;
    target.topRelay = null;

    returnLinView.setOnClickListener(null);
    returnLinView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    locationCityView.setOnClickListener(null);
    locationCityView = null;
  }
}
