/*
 * Binds views from MyProCustomActivity's layout into the activity's fields and sends clicks on
 * five views to the activity's single onClick method, then undoes both in unbind. The constructor
 * finds each view by resource id under source and casts it to the field's type. For each clickable
 * view it also keeps a reference of its own, so unbind can remove the listener after the
 * activity's fields are nulled. The activity's content view must be set before construction, and
 * unbind works only once per binding.
 */
package com.lanmelor.app.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class MyProCustomActivity_ViewBinding implements Unbinder {
  private MyProCustomActivity target;

  private View rightTxtView;

  private View isallLinView;

  private View returnLinView;

  private View commonClickRetryTvView;

  private View deleteTxtView;

  @UiThread
  public MyProCustomActivity_ViewBinding(MyProCustomActivity target) {
    // The one-argument form searches from the window's decor view, so the content view must
    // already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyProCustomActivity_ViewBinding(final MyProCustomActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text only names the field or method in the exception thrown when the id is absent
    // or the view has another type.
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    // The view is fetched as a plain View first, so the same object can be cast into the field and
    // also kept in rightTxtView for removing the listener later.
    view = Utils.findRequiredView(source, R.id.right_txt, "field 'rightTxt' and method 'onClick'");
    target.rightTxt = Utils.castView(view, R.id.right_txt, "field 'rightTxt'", TextView.class);
    rightTxtView = view;
    // DebouncingOnClickListener drops rapid repeat clicks. All five listeners forward to the same
    // onClick, which must tell the views apart by v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    target.commonNoDataLayout = Utils.findRequiredViewAsType(source, R.id.common_no_data_layout, "field 'commonNoDataLayout'", LinearLayout.class);
    target.checkAll = Utils.findRequiredViewAsType(source, R.id.check_all, "field 'checkAll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.isall_lin, "field 'isallLin' and method 'onClick'");
    target.isallLin = Utils.castView(view, R.id.isall_lin, "field 'isallLin'", LinearLayout.class);
    isallLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // return_lin, common_click_retry_tv and delete_txt have no field in the activity. Only this
    // binding's reference lets unbind reach them.
    view = Utils.findRequiredView(source, R.id.return_lin, "method 'onClick'");
    returnLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_click_retry_tv, "method 'onClick'");
    commonClickRetryTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_txt, "method 'onClick'");
    deleteTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before any clearing, so a second
    // unbind throws instead of running again.
    MyProCustomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headTitle = null;
    target.rightTxt = null;
    target.listView = null;
    target.commonNoDataLayout = null;
    target.checkAll = null;
    target.isallLin = null;

    // Each anonymous listener holds target, so detaching the listeners stops the views from
    // keeping the activity reachable.
    rightTxtView.setOnClickListener(null);
    rightTxtView = null;
    isallLinView.setOnClickListener(null);
    isallLinView = null;
    returnLinView.setOnClickListener(null);
    returnLinView = null;
    commonClickRetryTvView.setOnClickListener(null);
    commonClickRetryTvView = null;
    deleteTxtView.setOnClickListener(null);
    deleteTxtView = null;
  }
}
