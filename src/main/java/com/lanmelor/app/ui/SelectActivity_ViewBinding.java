/*
 * Connects a SelectActivity to its layout. It binds the search text and input, the history grid
 * and its container, two lists, a swipe-refresh layout and the no-data views. Clicks on the exit
 * text, the return area and the clear text all go to one onClick method. unbind reverses this and
 * throws when called a second time.
 */
package com.lanmelor.app.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlavex.widget.MyListView;
import com.lanmelor.app.R;

public class SelectActivity_ViewBinding implements Unbinder {
  private SelectActivity target;

  private View exitTxtClick;
  private View returnLinClick;
  private View clearTxtClick;

  @UiThread
  public SelectActivity_ViewBinding(SelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectActivity_ViewBinding(final SelectActivity target, View source) {
    this.target = target;

    View view;
    target.selectTxt = Utils.findRequiredViewAsType(source, R.id.select_txt, "field 'selectTxt'", TextView.class);
    target.selectEdt = Utils.findRequiredViewAsType(source, R.id.select_edt, "field 'selectEdt'", EditText.class);
    // exit_txt is both the exitTxt field and a click source, found with a single lookup.
    view = Utils.findRequiredView(source, R.id.exit_txt, "field 'exitTxt' and method 'onClick'");
    target.exitTxt = Utils.castView(view, R.id.exit_txt, "field 'exitTxt'", TextView.class);
    exitTxtClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.historyGrid = Utils.findRequiredViewAsType(source, R.id.history_grid, "field 'historyGrid'", GridView.class);
    target.historyLin = Utils.findRequiredViewAsType(source, R.id.history_lin, "field 'historyLin'", LinearLayout.class);
    // The resultList field is filled from the view with id city_list, so the field and the id have
    // to change together.
    target.resultList = Utils.findRequiredViewAsType(source, R.id.city_list, "field 'resultList'", ListView.class);
    // MyListView is the expected type, so the layout must declare that class for the cast check to
    // pass.
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", MyListView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.common_swiperefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.commonClickRetryTv = Utils.findRequiredViewAsType(source, R.id.common_click_retry_tv, "field 'commonClickRetryTv'", TextView.class);
    target.commonNoDataLayout = Utils.findRequiredViewAsType(source, R.id.common_no_data_layout, "field 'commonNoDataLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.return_lin, "method 'onClick'");
    returnLinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // return_lin and clear_txt have no field. All three listeners pass the clicked view to the
        // same onClick, which must branch on it.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_txt, "method 'onClick'");
    clearTxtClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectActivity target = this.target;
    // Throws on a repeat call, since the first unbind set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectTxt = null;
    target.selectEdt = null;
    target.exitTxt = null;
    target.historyGrid = null;
    target.historyLin = null;
    target.resultList = null;
    target.listView = null;
    target.swipeRefresh = null;
    target.commonClickRetryTv = null;
    target.commonNoDataLayout = null;

    // The three click views were kept only for this step, so their listeners can be detached after
    // the fields are cleared.
    exitTxtClick.setOnClickListener(null);
    exitTxtClick = null;
    returnLinClick.setOnClickListener(null);
    returnLinClick = null;
    clearTxtClick.setOnClickListener(null);
    clearTxtClick = null;
  }
}
