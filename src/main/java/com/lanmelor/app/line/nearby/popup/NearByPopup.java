/*
 * Shows a full-width popup of five radio buttons for choosing a sort order, over a
 * half-transparent dark background. The caller supplies the five labels through bindData and a
 * listener through setOnItemClickListener. Checking a button reports its label and a fixed code to
 * the listener, then closes the popup.
 */
package com.lanmelor.app.line.nearby.popup;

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

public class NearByPopup extends PopupWindow {

    @BindView(R.id.rg_sort)
    RadioGroup rgSort;
    @BindView(R.id.rb_sort_1)
    RadioButton rbSort1;
    @BindView(R.id.rb_sort_2)
    RadioButton rbSort2;
    @BindView(R.id.rb_sort_3)
    RadioButton rbSort3;
    @BindView(R.id.rb_sort_4)
    RadioButton rbSort4;
    @BindView(R.id.rb_sort_5)
    RadioButton rbSort5;

    private String[] sortStrings;

    private OnItemClickListener<String> listener;

    /**
     * Inflates the layout and binds the view fields before anything below touches rgSort. Outside
     * touch plus a background drawable lets a tap outside the popup dismiss it.
     */
    public NearByPopup(Context context) {
        super(context);

        View contentView = LayoutInflater.from(context).inflate(R.layout.line_popup_near_by, null);
        ButterKnife.bind(this, contentView);

        setContentView(contentView);
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80000000")));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);

        rgSort.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int radioButtonId) {
                // Buttons 1 to 5 report sortStrings[0] to sortStrings[4] with codes 0, 4, 5, 3 and
                // 2, so button 2 gives code 4: the codes are not the indexes. The popup is
                // dismissed even when no listener is set. The group fires only on a change, so
                // tapping the button that is already checked reports nothing.
                if (listener != null) {
                    switch (radioButtonId) {
                        case R.id.rb_sort_1:
                            listener.onItemClick(sortStrings[0], 0);
                            break;
                        case R.id.rb_sort_2:
                            listener.onItemClick(sortStrings[1], 4);
                            break;
                        case R.id.rb_sort_3:
                            listener.onItemClick(sortStrings[2], 5);
                            break;
                        case R.id.rb_sort_4:
                            listener.onItemClick(sortStrings[3], 3);
                            break;
                        case R.id.rb_sort_5:
                            listener.onItemClick(sortStrings[4], 2);
                            break;
                    }
                }
                dismiss();
            }
        });
    }

    /**
     * Must run before any selection, because the listener reads sortStrings; the array needs at
     * least five entries, and any beyond five are ignored.
     */
    public void bindData(String[] sortStrings){
        this.sortStrings = sortStrings;

        rbSort1.setText(sortStrings[0]);
        rbSort2.setText(sortStrings[1]);
        rbSort3.setText(sortStrings[2]);
        rbSort4.setText(sortStrings[3]);
        rbSort5.setText(sortStrings[4]);
    }

    public void setOnItemClickListener(OnItemClickListener<String> listener) {
        this.listener = listener;
    }
}
