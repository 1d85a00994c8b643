/*
 * Finds the views of UserInfoActivity in a view tree, stores them in its fields and connects
 * listeners to the activity's onClick and onTextChange methods. Five views send clicks to the one
 * onClick, and the name field forwards each text change. The views that carry listeners and the
 * text watcher are kept here, so unbind can detach them and clear every field it set. unbind may
 * run once, and a second call throws.
 */
package com.lanmelor.app.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  private View rightTxtView;

  private View nameTxtView;

  private TextWatcher nameTxtWatcher;

  private View returnLinView;

  private View headimgRelView;

  private View nameRelView;

  private View sexRelView;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // With no explicit root, the activity's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    // Each quoted description goes into the error raised when that id is missing from the layout,
    // so every view found here is required.
    view = Utils.findRequiredView(source, R.id.right_txt, "field 'rightTxt' and method 'onClick'");
    target.rightTxt = Utils.castView(view, R.id.right_txt, "field 'rightTxt'", TextView.class);
    rightTxtView = view;
    // The debouncing listener suppresses rapid repeat clicks, then passes the clicked view to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.name_txt, "field 'nameTxt' and method 'onTextChange'");
    target.nameTxt = Utils.castView(view, R.id.name_txt, "field 'nameTxt'", EditText.class);
    nameTxtView = view;
    // Only onTextChanged is forwarded, with the current text; the before and after callbacks do
    // nothing.
    nameTxtWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChange(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(nameTxtWatcher);
    target.sexTxt = Utils.findRequiredViewAsType(source, R.id.sex_txt, "field 'sexTxt'", TextView.class);
    target.nameEdt = Utils.findRequiredViewAsType(source, R.id.name_edt, "field 'nameEdt'", EditText.class);
    target.phoneEdt = Utils.findRequiredViewAsType(source, R.id.phone_edt, "field 'phoneEdt'", EditText.class);
    target.addressEdt = Utils.findRequiredViewAsType(source, R.id.address_edt, "field 'addressEdt'", EditText.class);
    target.numEdt = Utils.findRequiredViewAsType(source, R.id.num_edt, "field 'numEdt'", EditText.class);
    // This view and the next three have no field in the activity. They are found only to receive
    // clicks and are kept here for unbind.
    view = Utils.findRequiredView(source, R.id.return_lin, "method 'onClick'");
    returnLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.headimg_rel, "method 'onClick'");
    headimgRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.name_rel, "method 'onClick'");
    nameRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sex_rel, "method 'onClick'");
    sexRelView = view;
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
    UserInfoActivity target = this.target;
    // Clearing target first makes a repeat call fail at this point instead of acting on references
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headTitle = null;
    target.rightTxt = null;
    target.headImg = null;
    target.nameTxt = null;
    target.sexTxt = null;
    target.nameEdt = null;
    target.phoneEdt = null;
    target.addressEdt = null;
    target.numEdt = null;

    // Listeners are removed before the references are dropped, so these views stop calling into
    // the activity.
    rightTxtView.setOnClickListener(null);
    rightTxtView = null;
    ((TextView) nameTxtView).removeTextChangedListener(nameTxtWatcher);
    nameTxtWatcher = null;
    nameTxtView = null;
    returnLinView.setOnClickListener(null);
    returnLinView = null;
    headimgRelView.setOnClickListener(null);
    headimgRelView = null;
    nameRelView.setOnClickListener(null);
    nameRelView = null;
    sexRelView.setOnClickListener(null);
    sexRelView = null;
  }
}
