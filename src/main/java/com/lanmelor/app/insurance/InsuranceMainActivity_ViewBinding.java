/*
 * Binds InsuranceMainActivity's views. The constructor looks up the toolbar, radio group and
 * recycler by id, stores them in the activity's fields, and attaches click listeners to the notes
 * and customer-service buttons that call onClickNotes and onClickCustom. unbind reverses all of
 * this and may be called only once.
 */
package com.lanmelor.app.insurance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class InsuranceMainActivity_ViewBinding implements Unbinder {
  private InsuranceMainActivity target;

  /**
   * Both button views are kept so that unbind can remove their listeners.
   */
  private View view2131296407;

  private View view2131296402;

  @UiThread
  public InsuranceMainActivity_ViewBinding(InsuranceMainActivity target) {
    // The window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InsuranceMainActivity_ViewBinding(final InsuranceMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and names
    // the field in the message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRgMenu = Utils.findRequiredViewAsType(source, R.id.rg_menu, "field 'mRgMenu'", RadioGroup.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_insurance_notes, "method 'onClickNotes'");
    view2131296407 = view;
    // DebouncingOnClickListener ignores further clicks until its reset runs on the main thread, so
    // a rapid double tap calls the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNotes();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_custom, "method 'onClickCustom'");
    view2131296402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCustom();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InsuranceMainActivity target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRgMenu = null;
    target.mRecycler = null;

    // The listeners hold target, so removing them and nulling the references lets the activity be
    // released.
    view2131296407.setOnClickListener(null);
    view2131296407 = null;
    view2131296402.setOnClickListener(null);
    view2131296402 = null;
  }
}
