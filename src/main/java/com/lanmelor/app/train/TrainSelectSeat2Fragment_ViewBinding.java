/*
 * Wires a seat-selection fragment to its inflated layout. The constructor looks up three
 * LinearLayout containers and twelve buttons in the given root view. It stores the containers in
 * the fragment's fields and routes every button's check change to the fragment's onChecked. The
 * buttons are also kept in fields, so that unbind can detach each listener and drop every
 * reference to the fragment and its views; unbind may be called at most once.
 */
package com.lanmelor.app.train;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

/**
 * Implements ButterKnife's Unbinder, so the owner keeps this object and calls unbind when its
 * views go away.
 */
public class TrainSelectSeat2Fragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which treats null here as a sign that it has already
   * run.
   */
  private TrainSelectSeat2Fragment target;

  /**
   * rb1View to rb12View hold the twelve buttons only so that unbind can remove the listeners
   * installed in the constructor.
   */
  private View rb1View;
  private View rb2View;
  private View rb3View;
  private View rb4View;
  private View rb5View;
  private View rb6View;
  private View rb7View;
  private View rb8View;
  private View rb9View;
  private View rb10View;
  private View rb11View;
  private View rb12View;

  @UiThread
  public TrainSelectSeat2Fragment_ViewBinding(final TrainSelectSeat2Fragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not a
    // LinearLayout; the quoted string names the field in that error message.
    target.rgSecondSeat = Utils.findRequiredViewAsType(source, R.id.rg_second_seat, "field 'rgSecondSeat'", LinearLayout.class);
    target.rgSeat = Utils.findRequiredViewAsType(source, R.id.rg_seat, "field 'rgSeat'", LinearLayout.class);
    target.rgFirstSeat = Utils.findRequiredViewAsType(source, R.id.rg_first_seat, "field 'rgFirstSeat'", LinearLayout.class);
    // One local is reused for each lookup. findRequiredView returns a plain View, so each result
    // is cast to CompoundButton before its listener is set, and a view of any other type fails
    // with ClassCastException.
    View view;
    view = Utils.findRequiredView(source, R.id.rb_1, "method 'onChecked'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // All twelve listeners call the same target.onChecked with the button and its new checked
        // state, so the fragment must tell the buttons apart through the first argument, for
        // example by its id.
        target.onChecked(p0, p1);
      }
    });
    // Saving the view here is what lets unbind reach this button later; without it the listener,
    // and the fragment it captures, would stay attached.
    rb1View = view;
    view = Utils.findRequiredView(source, R.id.rb_2, "method 'onChecked'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onChecked(p0, p1);
      }
    });
    rb2View = view;
    view = Utils.findRequiredView(source, R.id.rb_3, "method 'onChecked'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onChecked(p0, p1);
      }
    });
    rb3View = view;
    view = Utils.findRequiredView(source, R.id.rb_4, "method 'onChecked'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onChecked(p0, p1);
      }
    });
    rb4View = view;
    view = Utils.findRequiredView(source, R.id.rb_5, "method 'onChecked'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onChecked(p0, p1);
      }
    });
    rb5View = view;
    view = Utils.findRequiredView(source, R.id.rb_6, "method 'onChecked'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onChecked(p0, p1);
      }
    });
    rb6View = view;
    view = Utils.findRequiredView(source, R.id.rb_7, "method 'onChecked'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onChecked(p0, p1);
      }
    });
    rb7View = view;
    view = Utils.findRequiredView(source, R.id.rb_8, "method 'onChecked'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onChecked(p0, p1);
      }
    });
    rb8View = view;
    view = Utils.findRequiredView(source, R.id.rb_9, "method 'onChecked'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onChecked(p0, p1);
      }
    });
    rb9View = view;
    view = Utils.findRequiredView(source, R.id.rb_10, "method 'onChecked'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onChecked(p0, p1);
      }
    });
    rb10View = view;
    view = Utils.findRequiredView(source, R.id.rb_11, "method 'onChecked'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onChecked(p0, p1);
      }
    });
    rb11View = view;
    view = Utils.findRequiredView(source, R.id.rb_12, "method 'onChecked'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onChecked(p0, p1);
      }
    });
    // After this assignment every rbNView field is non-null, which unbind relies on when it casts
    // and clears them without checks.
    rb12View = view;
  }

  @Override
  @CallSuper
  public void unbind() {
    // Target is read into a local before the field is cleared, so the rest of the method can still
    // null out the fragment's fields.
    TrainSelectSeat2Fragment target = this.target;
    // A second unbind finds target already null and throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the container fields stops the fragment from holding views after its layout is gone.
    target.rgSecondSeat = null;
    target.rgSeat = null;
    target.rgFirstSeat = null;

    ((CompoundButton) rb1View).setOnCheckedChangeListener(null);
    // The listener was removed just above because its anonymous class captures the fragment; the
    // field is then dropped so this binding keeps no view.
    rb1View = null;
    ((CompoundButton) rb2View).setOnCheckedChangeListener(null);
    rb2View = null;
    ((CompoundButton) rb3View).setOnCheckedChangeListener(null);
    rb3View = null;
    ((CompoundButton) rb4View).setOnCheckedChangeListener(null);
    rb4View = null;
    ((CompoundButton) rb5View).setOnCheckedChangeListener(null);
    rb5View = null;
    ((CompoundButton) rb6View).setOnCheckedChangeListener(null);
    rb6View = null;
    ((CompoundButton) rb7View).setOnCheckedChangeListener(null);
    rb7View = null;
    ((CompoundButton) rb8View).setOnCheckedChangeListener(null);
    rb8View = null;
    ((CompoundButton) rb9View).setOnCheckedChangeListener(null);
    rb9View = null;
    ((CompoundButton) rb10View).setOnCheckedChangeListener(null);
    rb10View = null;
    ((CompoundButton) rb11View).setOnCheckedChangeListener(null);
    rb11View = null;
    ((CompoundButton) rb12View).setOnCheckedChangeListener(null);
    // From here the binding holds no references, and because target is null any later unbind
    // throws.
    rb12View = null;
  }
}
