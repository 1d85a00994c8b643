/*
 * Shows a sort menu as a popup of radio buttons inflated from line_popup_use_car. bindData must
 * run before any choice is made, because it stores the labels, fills the first three buttons and
 * hides the fourth. Checking a button reports its label and index to the listener, then closes the
 * popup.
 */
package com.lanmelor.app.line.domestic_and_abroad.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.listener.OnItemClickListener;
import com.lanmelor.app.R;

public class SpotPopup extends PopupWindow {
    @BindView(R.id.rb_sort_1)
    RadioButton rbSort1;
    @BindView(R.id.rb_sort_2)
    RadioButton rbSort2;
    @BindView(R.id.rb_sort_3)
    RadioButton rbSort3;
    @BindView(R.id.rb_sort_4)
    RadioButton rbSort4;
    @BindView(R.id.rg_sort)
    RadioGroup rgSort;

    /**
     * Labels indexed by sort position. The array is null until bindData runs and is read again
     * whenever a button is checked.
     */
    private String[] sortStrings;
    private OnItemClickListener<String> listener;

    public SpotPopup(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.line_popup_use_car, null);
        // Fills the @BindView fields from the inflated view. This must happen before rgSort gets
        // its listener below.
        ButterKnife.bind(this, view);
        setContentView(view);
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80000000")));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);

        rgSort.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // With no listener set, the choice is not reported, but the popup still dismisses.
                if (listener != null)
                    switch (checkedId) {
                        case R.id.rb_sort_1:
                            // For example, checking rb_sort_2 calls onItemClick(sortStrings[1],
                            // 1).
                            listener.onItemClick(sortStrings[0], 0);
                            break;
                        case R.id.rb_sort_2:
                            listener.onItemClick(sortStrings[1], 1);
                            break;
                        case R.id.rb_sort_3:
                            listener.onItemClick(sortStrings[2], 2);
                            break;
                        case R.id.rb_sort_4:
                            listener.onItemClick(sortStrings[3], 3);
                            break;
                    }
                dismiss();
            }
        });
    }

    public void bindData(String[] sortStrings) {
        this.sortStrings = sortStrings;
        // The array needs at least three entries, or these lookups throw.
        rbSort1.setText(sortStrings[0]);
        rbSort2.setText(sortStrings[1]);
        rbSort3.setText(sortStrings[2]);
        rbSort4.setVisibility(View.GONE);
    }

    public void setOnItemClickListener(OnItemClickListener<String> listener) {
        this.listener = listener;
    }
}
