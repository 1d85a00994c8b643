/*
 * Looks up the save-after-video screen's views inside a root view and stores seven of them into
 * fields of the target activity. It also attaches debounced click listeners to six views, all of
 * which forward to the activity's single onClick method. The constructor does all the binding at
 * once. unbind reverses it exactly once, clearing the activity's fields and detaching every
 * listener so the views stop holding references back to the activity.
 */
package com.lanmelor.app.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class SaveAfterVideoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private SaveAfterVideoActivity target;

  /**
   * Each view field below keeps a clickable view so unbind can remove its listener; the right
   * image is also exposed on the activity, the other five only here.
   */
  private View view2131297284;

  private View view2131297269;

  private View view2131297734;

  private View view2131297335;

  private View view2131297730;

  private View view2131296521;

  @UiThread
  public SaveAfterVideoActivity_ViewBinding(SaveAfterVideoActivity target) {
    // Binds against the window's decor view, so every id is searched across the whole activity
    // layout, which must already be set as the content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaveAfterVideoActivity_ViewBinding(final SaveAfterVideoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field or method if the
    // id is missing or the view has the wrong type, so a layout change fails here at bind time
    // rather than later.
    target.bgImg = Utils.findRequiredViewAsType(source, R.id.bg_img, "field 'bgImg'", ImageView.class);
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'nameTxt'", TextView.class);
    target.timeTxt = Utils.findRequiredViewAsType(source, R.id.time_txt, "field 'timeTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_img, "field 'rightImg' and method 'onClick'");
    target.rightImg = Utils.castView(view, R.id.right_img, "field 'rightImg'", ImageView.class);
    view2131297284 = view;
    // The debouncing listener drops further clicks that arrive before the current one has been
    // handled, and passes the clicked view on because all six views share one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    target.shareLin = Utils.findRequiredViewAsType(source, R.id.share_lin, "field 'shareLin'", LinearLayout.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.return_lin, "method 'onClick'");
    view2131297269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_img, "method 'onClick'");
    view2131297734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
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
    SaveAfterVideoActivity target = this.target;
    // Clearing this.target before the fields makes a repeated unbind throw instead of touching
    // already cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgImg = null;
    target.nameTxt = null;
    target.timeTxt = null;
    target.rightImg = null;
    target.headTitle = null;
    target.shareLin = null;
    target.rel = null;

    // Removing listeners matters because each anonymous listener captures the activity; leaving
    // them attached would keep it reachable through the views.
    view2131297284.setOnClickListener(null);
    view2131297284 = null;
    view2131297269.setOnClickListener(null);
    view2131297269 = null;
    view2131297734.setOnClickListener(null);
    view2131297734 = null;
    view2131297335.setOnClickListener(null);
    view2131297335 = null;
    view2131297730.setOnClickListener(null);
    view2131297730 = null;
    view2131296521.setOnClickListener(null);
    view2131296521 = null;
  }
}
