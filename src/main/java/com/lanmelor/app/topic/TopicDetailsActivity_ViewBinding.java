/*
 * Looks up the views of a TopicDetailsActivity layout, stores them in the activity's fields and
 * wires the reply box and two tap targets to the activity's handlers. The constructor must run
 * after the layout is set, and unbind reverses every step once. The binding keeps its own
 * reference to each view it listens to, so the listeners can still be detached after the
 * activity's fields are nulled.
 */
package com.lanmelor.app.topic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class TopicDetailsActivity_ViewBinding implements Unbinder {
  private TopicDetailsActivity target;

  private View editReplyView;
  private TextWatcher editReplyTextWatcher;
  private View txtReplyView;
  private View imAddView;

  @UiThread
  public TopicDetailsActivity_ViewBinding(TopicDetailsActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicDetailsActivity_ViewBinding(final TopicDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    // findRequiredView throws if the id is absent, so a layout without the reply box fails here
    // rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.edit_reply, "field 'mReply' and method 'onTextChanged'");
    target.mReply = Utils.castView(view, R.id.edit_reply, "field 'mReply'", EditText.class);
    editReplyView = view;
    // Held in a field because removeTextChangedListener needs the same instance; only
    // onTextChanged is forwarded, and it passes just the current text.
    editReplyTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void afterTextChanged(Editable editable) {

      }
    };
    ((TextView) view).addTextChangedListener(editReplyTextWatcher);
    target.mReplyWho = Utils.findRequiredViewAsType(source, R.id.txt_reply_who, "field 'mReplyWho'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_reply, "field 'mTxtReply' and method 'onComment'");
    target.mTxtReply = Utils.castView(view, R.id.txt_reply, "field 'mTxtReply'", TextView.class);
    txtReplyView = view;
    // Debounced, so a quick double tap on the reply button triggers onComment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onComment();
      }
    });
    view = Utils.findRequiredView(source, R.id.im_add, "method 'onCommentPicture'");
    imAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommentPicture();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicDetailsActivity target = this.target;
    // A second unbind call fails here instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRecycler = null;
    target.mReply = null;
    target.mReplyWho = null;
    target.mTxtReply = null;

    ((TextView) editReplyView).removeTextChangedListener(editReplyTextWatcher);
    editReplyTextWatcher = null;
    editReplyView = null;
    txtReplyView.setOnClickListener(null);
    txtReplyView = null;
    imAddView.setOnClickListener(null);
    imAddView = null;
  }
}
