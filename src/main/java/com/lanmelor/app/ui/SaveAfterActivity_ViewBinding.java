/*
 * Binds a SaveAfterActivity's views to its fields and routes clicks on five of them to its onClick
 * method, then undoes both on unbind. The constructor looks up each view by id in a source view
 * tree, casts it, and stores it on the target. Each clickable view is also kept in a field of this
 * class so unbind can detach its listener. unbind is meant to run once after construction; a
 * second call throws.
 */
package com.lanmelor.app.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class SaveAfterActivity_ViewBinding implements Unbinder {
  private SaveAfterActivity target;

  private View view2131297269;

  private View view2131297284;

  private View view2131297335;

  private View view2131297730;

  private View view2131296521;

  @UiThread
  public SaveAfterActivity_ViewBinding(SaveAfterActivity target) {
    // Uses the activity's decor view as the source, so id lookups search the whole window's view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaveAfterActivity_ViewBinding(final SaveAfterActivity target, View source) {
    this.target = target;

    View view;
    target.bgImg = Utils.findRequiredViewAsType(source, R.id.bg_img, "field 'bgImg'", ImageView.class);
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'nameTxt'", TextView.class);
    target.timeTxt = Utils.findRequiredViewAsType(source, R.id.time_txt, "field 'timeTxt'", TextView.class);
    // A required lookup fails with an exception if no view with this id exists in the source tree,
    // instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.return_lin, "field 'returnLin' and method 'onClick'");
    target.returnLin = Utils.castView(view, R.id.return_lin, "field 'returnLin'", LinearLayout.class);
    view2131297269 = view;
    // The debouncing listener lets one click through and drops further clicks that arrive right
    // after it. Each listener calls the same target.onClick, so the handler must tell the views
    // apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_img, "field 'rightImg' and method 'onClick'");
    target.rightImg = Utils.castView(view, R.id.right_img, "field 'rightImg'", ImageView.class);
    view2131297284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    target.shareLin = Utils.findRequiredViewAsType(source, R.id.share_lin, "field 'shareLin'", LinearLayout.class);
    // The share, update and delete views get no field on the target and are bound only for clicks.
    // Only this class keeps a reference to them.
    view = Utils.findRequiredView(source, R.id.share_txt, "method 'onClick'");
    view2131297335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.update_txt, "method 'onClick'");
    view2131297730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_txt, "method 'onClick'");
    view2131296521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SaveAfterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeat unbind hit the check above.
    this.target = null;

    target.bgImg = null;
    target.nameTxt = null;
    target.timeTxt = null;
    target.returnLin = null;
    target.rightImg = null;
    target.headTitle = null;
    target.shareLin = null;

    // Removing each listener drops the anonymous listener, which holds the activity, so the views
    // stop referencing it.
    view2131297269.setOnClickListener(null);
    view2131297269 = null;
    view2131297284.setOnClickListener(null);
    view2131297284 = null;
    view2131297335.setOnClickListener(null);
    view2131297335 = null;
    view2131297730.setOnClickListener(null);
    view2131297730 = null;
    view2131296521.setOnClickListener(null);
    view2131296521 = null;
  }
}
