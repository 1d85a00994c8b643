/*
 * Connects a JiLuFragment to its inflated layout. The constructor looks up each required view,
 * stores most of them in the fragment's fields, and attaches listeners that forward clicks, text
 * edits and check changes to the fragment's onClick, onTextChange, onNav and onCheckedChanged
 * methods. Each view that gets a listener is also kept in a private field here, so that unbind can
 * later detach exactly those listeners. The constructor runs against the fragment's root view, and
 * unbind may run only once after it; a second call throws.
 */
package com.lanmelor.app.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.lanmelor.app.R;

public class JiLuFragment_ViewBinding implements Unbinder {
  /**
   * This is the fragment whose fields get filled; unbind sets it to null, which marks the binding
   * as cleared.
   */
  private JiLuFragment target;

  /**
   * Each View field below holds a view that received a listener and is kept only so unbind can
   * remove that listener; views that are merely assigned to the fragment need no such field.
   */
  private View view2131297778;

  private View view2131297334;

  private View view2131297324;

  /**
   * The exact watcher instance is kept because removeTextChangedListener removes by identity, and
   * a new watcher would not match the registered one.
   */
  private TextWatcher view2131297324TextWatcher;

  private View view2131296573;

  private View view2131296872;

  private View view2131296611;

  private View view2131297425;

  private View view2131296351;

  private View view2131296756;

  private View view2131296494;

  private View view2131297759;

  private View view2131296922;

  private View view2131296434;

  private View view2131296897;

  @UiThread
  public JiLuFragment_ViewBinding(final JiLuFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and castView throws if the view is
    // not the expected class, so every id bound here must exist in the layout with that type.
    view = Utils.findRequiredView(source, R.id.year_lin1, "field 'yearLin1' and method 'onClick'");
    target.yearLin1 = Utils.castView(view, R.id.year_lin1, "field 'yearLin1'", LinearLayout.class);
    view2131297778 = view;
    // The debouncing listener ignores further clicks until the main thread runs the reset it posts
    // after each accepted click, so a burst of taps reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are assigned without a listener, so they get no field of their own for unbind.
    target.yearImg1 = Utils.findRequiredViewAsType(source, R.id.year_img1, "field 'yearImg1'", ImageView.class);
    target.yearRel1 = Utils.findRequiredViewAsType(source, R.id.year_rel1, "field 'yearRel1'", RelativeLayout.class);
    target.yearTxt1 = Utils.findRequiredViewAsType(source, R.id.year_txt1, "field 'yearTxt1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_lin, "field 'shareLin' and method 'onClick'");
    target.shareLin = Utils.castView(view, R.id.share_lin, "field 'shareLin'", LinearLayout.class);
    view2131297334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // yearLin2 is only looked up, unlike yearLin1, which also forwards clicks.
    target.yearLin2 = Utils.findRequiredViewAsType(source, R.id.year_lin2, "field 'yearLin2'", LinearLayout.class);
    target.yearImg2 = Utils.findRequiredViewAsType(source, R.id.year_img2, "field 'yearImg2'", ImageView.class);
    target.yearRel2 = Utils.findRequiredViewAsType(source, R.id.year_rel2, "field 'yearRel2'", RelativeLayout.class);
    target.yearTxt2 = Utils.findRequiredViewAsType(source, R.id.year_txt2, "field 'yearTxt2'", TextView.class);
    target.yearList = Utils.findRequiredViewAsType(source, R.id.year_list, "field 'yearList'", ListView.class);
    target.select_lin = Utils.findRequiredViewAsType(source, R.id.select_lin, "field 'select_lin'", LinearLayout.class);
    target.selectTxt = Utils.findRequiredViewAsType(source, R.id.select_txt, "field 'selectTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_edt, "field 'selectEdt' and method 'onTextChange'");
    target.selectEdt = Utils.castView(view, R.id.select_edt, "field 'selectEdt'", EditText.class);
    view2131297324 = view;
    // Only onTextChanged forwards anything, and only the new text; the start, before and count
    // arguments are dropped, and the other two callbacks do nothing.
    view2131297324TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChange(p0
        );
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131297324TextWatcher);
    // exit_txt is bound to two methods: each accepted click calls onNav first and then onClick, in
    // that order.
    view = Utils.findRequiredView(source, R.id.exit_txt, "field 'exitTxt', method 'onNav', and method 'onClick'");
    target.exitTxt = Utils.castView(view, R.id.exit_txt, "field 'exitTxt'", TextView.class);
    view2131296573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNav();
        target.onClick(p0);
      }
    });
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.navigate_lin, "field 'navigateLin' and method 'onClick'");
    target.navigateLin = Utils.castView(view, R.id.navigate_lin, "field 'navigateLin'", LinearLayout.class);
    view2131296872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.returnLin = Utils.findRequiredViewAsType(source, R.id.return_lin, "field 'returnLin'", LinearLayout.class);
    target.mapRel = Utils.findRequiredViewAsType(source, R.id.map_rel, "field 'mapRel'", RelativeLayout.class);
    target.resultList = Utils.findRequiredViewAsType(source, R.id.result_list, "field 'resultList'", ListView.class);
    target.playImg = Utils.findRequiredViewAsType(source, R.id.play_img, "field 'playImg'", ImageView.class);
    // The go_destination id fills the field named destination, so here the field and id names
    // differ.
    view = Utils.findRequiredView(source, R.id.go_destination, "field 'destination' and method 'onClick'");
    target.destination = Utils.castView(view, R.id.go_destination, "field 'destination'", RelativeLayout.class);
    view2131296611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tmc_check gets a plain, non-debounced check listener and no fragment field; the view is kept
    // only for unbind, which also casts it to CompoundButton.
    view = Utils.findRequiredView(source, R.id.tmc_check, "method 'onCheckedChanged'");
    view2131297425 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0
        , p1);
      }
    });
    // The remaining views are click targets only: each is found, kept in its own field and routed
    // to the shared onClick, which receives the clicked view to tell them apart.
    view = Utils.findRequiredView(source, R.id.add_img, "method 'onClick'");
    view2131296351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.less_img, "method 'onClick'");
    view2131296756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.conceal_lin, "method 'onClick'");
    view2131296494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wc_lin, "method 'onClick'");
    view2131297759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_lin, "method 'onClick'");
    view2131296922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.camera_lin, "method 'onClick'");
    view2131296434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.over_lin, "method 'onClick'");
    view2131296897 = view;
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
    // A null target means unbind already ran, and a second call throws IllegalStateException.
    JiLuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment fields drops its references to the views of this layout.
    target.yearLin1 = null;
    target.yearImg1 = null;
    target.yearRel1 = null;
    target.yearTxt1 = null;
    target.shareLin = null;
    target.yearLin2 = null;
    target.yearImg2 = null;
    target.yearRel2 = null;
    target.yearTxt2 = null;
    target.yearList = null;
    target.select_lin = null;
    target.selectTxt = null;
    target.selectEdt = null;
    target.exitTxt = null;
    target.mMapView = null;
    target.navigateLin = null;
    target.returnLin = null;
    target.mapRel = null;
    target.resultList = null;
    target.playImg = null;
    target.destination = null;

    // Each listener is detached before its field is nulled, since the field is the only handle to
    // the view; detaching keeps the listeners, which capture target, from being held by the views.
    view2131297778.setOnClickListener(null);
    view2131297778 = null;
    view2131297334.setOnClickListener(null);
    view2131297334 = null;
    ((TextView) view2131297324).removeTextChangedListener(view2131297324TextWatcher);
    // The watcher was removed just above using the stored instance, so it is cleared only now,
    // with the view reference after it.
    view2131297324TextWatcher = null;
    view2131297324 = null;
    view2131296573.setOnClickListener(null);
    view2131296573 = null;
    view2131296872.setOnClickListener(null);
    view2131296872 = null;
    view2131296611.setOnClickListener(null);
    view2131296611 = null;
    ((CompoundButton) view2131297425).setOnCheckedChangeListener(null);
    // The check listener was unset through the same CompoundButton cast used to register it.
    view2131297425 = null;
    view2131296351.setOnClickListener(null);
    view2131296351 = null;
    view2131296756.setOnClickListener(null);
    view2131296756 = null;
    view2131296494.setOnClickListener(null);
    view2131296494 = null;
    view2131297759.setOnClickListener(null);
    view2131297759 = null;
    view2131296922.setOnClickListener(null);
    view2131296922 = null;
    view2131296434.setOnClickListener(null);
    view2131296434 = null;
    view2131296897.setOnClickListener(null);
    view2131296897 = null;
  }
}
