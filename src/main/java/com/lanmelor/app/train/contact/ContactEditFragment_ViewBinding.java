/*
 * Binds ContactEditFragment's views to its fields and connects its four click handlers, then
 * undoes both in unbind. The constructor looks up each view by id under source. The required-view
 * lookups throw when a view is missing or has the wrong type, so the layout must contain every id
 * used here. Views that carry a click handler are also kept in fields of their own, so unbind can
 * detach their listeners.
 */
package com.lanmelor.app.train.contact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class ContactEditFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind relies on null to detect a second call.
   */
  private ContactEditFragment target;

  /**
   * Holds the card-type view so unbind can remove its click listener; the three fields below do
   * the same for the birth-date, sex and confirm views.
   */
  private View view2131297477;

  private View view2131297466;

  private View view2131297649;

  private View view2131296400;

  @UiThread
  public ContactEditFragment_ViewBinding(final ContactEditFragment target, View source) {
    this.target = target;

    View view;
    // Plain fields are looked up and cast in one step. The quoted text only names the field in the
    // error thrown when the view is absent.
    target.mChineseName = Utils.findRequiredViewAsType(source, R.id.et_chinese_name, "field 'mChineseName'", EditText.class);
    target.mLastName = Utils.findRequiredViewAsType(source, R.id.et_last_name, "field 'mLastName'", EditText.class);
    target.mFirstName = Utils.findRequiredViewAsType(source, R.id.et_first_name, "field 'mFirstName'", EditText.class);
    // A view that is both a field and a click target is looked up once, cast into the field and
    // also kept for unbind. Its debouncing listener then forwards taps to the matching handler.
    view = Utils.findRequiredView(source, R.id.tv_card_type, "field 'mCardType' and method 'onClickCardType'");
    target.mCardType = Utils.castView(view, R.id.tv_card_type, "field 'mCardType'", TextView.class);
    view2131297477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCardType();
      }
    });
    target.mCardNo = Utils.findRequiredViewAsType(source, R.id.et_card_no, "field 'mCardNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_birth_date, "field 'mBirthDate' and method 'onClickBirthDate'");
    target.mBirthDate = Utils.castView(view, R.id.tv_birth_date, "field 'mBirthDate'", TextView.class);
    view2131297466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBirthDate();
      }
    });
    target.mAdult = Utils.findRequiredViewAsType(source, R.id.rg_adult, "field 'mAdult'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'mSex' and method 'onClickSex'");
    target.mSex = Utils.castView(view, R.id.tv_sex, "field 'mSex'", TextView.class);
    view2131297649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSex();
      }
    });
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mPhone'", EditText.class);
    target.mPinYin = Utils.findRequiredViewAsType(source, R.id.ll_pin_yin, "field 'mPinYin'", LinearLayout.class);
    // The confirm button has no field in the fragment, only the onClick handler.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    view2131296400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactEditFragment target = this.target;
    // Calling unbind twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the fragment keeps no views after unbinding.
    target.mChineseName = null;
    target.mLastName = null;
    target.mFirstName = null;
    target.mCardType = null;
    target.mCardNo = null;
    target.mBirthDate = null;
    target.mAdult = null;
    target.mSex = null;
    target.mPhone = null;
    target.mPinYin = null;

    // Removing each listener drops the views' reference to the anonymous listeners, which hold the
    // fragment.
    view2131297477.setOnClickListener(null);
    view2131297477 = null;
    view2131297466.setOnClickListener(null);
    view2131297466 = null;
    view2131297649.setOnClickListener(null);
    view2131297649 = null;
    view2131296400.setOnClickListener(null);
    view2131296400 = null;
  }
}
