/*
 * Binds the six views of the review fragment's layout (the list, the radio group and its four
 * buttons) into the fragment's fields, and unbind clears them again. No listeners are set here,
 * since the fragment registers its radio group listener itself. unbind may run only once: it nulls
 * target, so a second call throws IllegalStateException.
 */
package com.lanmelor.app.commodity.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class CommodityEvaluateFragment_ViewBinding implements Unbinder {
	private CommodityEvaluateFragment target;
	
	@UiThread
	public CommodityEvaluateFragment_ViewBinding(CommodityEvaluateFragment target, View source) {
		this.target = target;
		
		target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
		target.mRgMenu = Utils.findRequiredViewAsType(source, R.id.rg_menu, "field 'mRgMenu'", RadioGroup.class);
		target.mRb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'mRb1'", RadioButton.class);
		target.mRb2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'mRb2'", RadioButton.class);
		target.mRb3 = Utils.findRequiredViewAsType(source, R.id.rb_3, "field 'mRb3'", RadioButton.class);
		target.mRb4 = Utils.findRequiredViewAsType(source, R.id.rb_4, "field 'mRb4'", RadioButton.class);
	}
	
	@Override
	@CallSuper
	public void unbind() {
		CommodityEvaluateFragment target = this.target;
		// A null target means unbind has already run.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		
		target.mRecycler = null;
		target.mRgMenu = null;
		target.mRb1 = null;
		target.mRb2 = null;
		target.mRb3 = null;
		target.mRb4 = null;
	}
}
