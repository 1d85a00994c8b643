/*
 * Connects NearBySearchFragment's annotated fields and handlers to the views in its layout for
 * Butter Knife. The constructor looks up each required view by id, stores it in the fragment's
 * fields, and attaches click listeners and a text watcher that call the fragment's methods. The
 * views that carry listeners are kept here so unbind can detach them. unbind clears every field
 * and listener and fails if it is called a second time.
 */
package com.lanmelor.app.line.nearby;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class NearBySearchFragment_ViewBinding implements Unbinder {
	/**
	 * Set to null by unbind; a null target marks the bindings as already released.
	 */
	private NearBySearchFragment target;

	private View viewBack;
	private View viewConditionsPrice;
	private View viewConditionsSaleVolume;
	private View viewConditionsType;
	private View viewSearch;
	private TextWatcher viewSearchTextWatcher;

	@UiThread
	public NearBySearchFragment_ViewBinding(final NearBySearchFragment target, View source) {
		this.target = target;

		// The required lookups throw if an id is missing from the layout, so a removed or renamed
		// view fails at bind time rather than later.
		target.mLocationCity = Utils.findRequiredViewAsType(source, R.id.tv_location_city, "field 'mLocationCity'", TextView.class);
		target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
		target.mConditionsPrice = Utils.findRequiredViewAsType(source, R.id.tv_conditions_price, "field 'mConditionsPrice'", TextView.class);
		target.mConditionsPriceArrow = Utils.findRequiredViewAsType(source, R.id.iv_conditions_price, "field 'mConditionsPriceArrow'", ImageView.class);
		target.mConditionsSaleVolume = Utils.findRequiredViewAsType(source, R.id.tv_conditions_sale_volume, "field 'mConditionsSaleVolume'", TextView.class);
		target.mConditionsSaleVolumeArrow = Utils.findRequiredViewAsType(source, R.id.iv_conditions_sale_volume, "field 'mConditionsSaleVolumeArrow'", ImageView.class);
		target.mConditions = Utils.findRequiredViewAsType(source, R.id.ll_conditions, "field 'mConditions'", LinearLayout.class);
		target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_spot, "field 'mRecycler'", RecyclerView.class);
		viewConditionsPrice = Utils.findRequiredView(source, R.id.ll_conditions_price, "method 'onClickConditionsPrice'");
		// DebouncingOnClickListener drops clicks that arrive before the previous click has been
		// handled, so a quick double tap runs the handler once.
		viewConditionsPrice.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClickConditionsPrice();
			}
		});
		viewConditionsSaleVolume = Utils.findRequiredView(source, R.id.ll_conditions_sale_volume, "method 'onClickConditionsSaleVolume'");
		viewConditionsSaleVolume.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClickConditionsSaleVolume();
			}
		});
		viewConditionsType = Utils.findRequiredView(source, R.id.ll_conditions_type, "method 'onClickLineType'");
		viewConditionsType.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClickLineType();
			}
		});
		viewBack = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
		viewBack.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick();
			}
		});
		// et_search has no field in this fragment; the view is kept here only so the watcher can
		// be attached and later removed.
		viewSearch = Utils.findRequiredView(source, R.id.et_search, "method 'onTextChanged'");
		viewSearchTextWatcher = new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable editable) {
				// Only afterTextChanged is forwarded. The Editable is passed as the CharSequence
				// the fragment's method expects, and every change to the text, whether typed or
				// set in code, reaches it.
				target.onTextChanged(Utils.castParam(editable, "afterTextChanged", 0, "onTextChanged", 0, CharSequence.class));
			}
		};
		((TextView) viewSearch).addTextChangedListener(viewSearchTextWatcher);
	}

	@Override
	@CallSuper
	public void unbind() {
		NearBySearchFragment target = this.target;
		if(target == null) throw new IllegalStateException("Bindings already cleared.");
		// The target is cleared before anything else, so the check above catches any later call.
		this.target = null;

		target.mLocationCity = null;
		target.mLine = null;
		target.mConditionsPrice = null;
		target.mConditionsPriceArrow = null;
		target.mConditionsSaleVolume = null;
		target.mConditionsSaleVolumeArrow = null;
		target.mConditions = null;
		target.mRecycler = null;

		// Listeners are removed before the references are dropped, so these views no longer call
		// into the fragment.
		viewConditionsPrice.setOnClickListener(null);
		viewConditionsPrice = null;
		viewConditionsSaleVolume.setOnClickListener(null);
		viewConditionsSaleVolume = null;
		viewConditionsType.setOnClickListener(null);
		viewConditionsType = null;
		viewBack.setOnClickListener(null);
		viewBack = null;
		((TextView) viewSearch).removeTextChangedListener(viewSearchTextWatcher);
		viewSearchTextWatcher = null;
		viewSearch = null;
	}
}
