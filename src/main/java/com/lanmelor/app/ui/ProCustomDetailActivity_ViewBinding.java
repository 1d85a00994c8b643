/*
 * Connects a ProCustomDetailActivity to its layout. Ten text views are looked up by id and stored
 * in the activity's fields. The return area gets a listener that forwards to onClick. unbind
 * clears those fields and the listener, and may be called only once.
 */
package com.lanmelor.app.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class ProCustomDetailActivity_ViewBinding implements Unbinder {
  private ProCustomDetailActivity target;

  private View returnLinClick;

  @UiThread
  public ProCustomDetailActivity_ViewBinding(ProCustomDetailActivity target) {
    // The window's decor view is the search root, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProCustomDetailActivity_ViewBinding(final ProCustomDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is missing or the view is not a TextView.
    // A mismatched layout therefore fails at bind time, not later as a null field.
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    target.startTxt = Utils.findRequiredViewAsType(source, R.id.start_txt, "field 'startTxt'", TextView.class);
    target.endTxt = Utils.findRequiredViewAsType(source, R.id.end_txt, "field 'endTxt'", TextView.class);
    target.dateTxt = Utils.findRequiredViewAsType(source, R.id.date_txt, "field 'dateTxt'", TextView.class);
    target.dayTxt = Utils.findRequiredViewAsType(source, R.id.day_txt, "field 'dayTxt'", TextView.class);
    target.peopleTxt = Utils.findRequiredViewAsType(source, R.id.people_txt, "field 'peopleTxt'", TextView.class);
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'nameTxt'", TextView.class);
    target.phoneTxt = Utils.findRequiredViewAsType(source, R.id.phone_txt, "field 'phoneTxt'", TextView.class);
    target.emailTxt = Utils.findRequiredViewAsType(source, R.id.email_txt, "field 'emailTxt'", TextView.class);
    target.contentTxt = Utils.findRequiredViewAsType(source, R.id.content_txt, "field 'contentTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.return_lin, "method 'onClick'");
    returnLinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onClick can tell which view fired.
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProCustomDetailActivity target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headTitle = null;
    target.startTxt = null;
    target.endTxt = null;
    target.dateTxt = null;
    target.dayTxt = null;
    target.peopleTxt = null;
    target.nameTxt = null;
    target.phoneTxt = null;
    target.emailTxt = null;
    target.contentTxt = null;

    returnLinClick.setOnClickListener(null);
    returnLinClick = null;
  }
}
