/*
 * Shows a full-width popup, as tall as its content, that holds a radio group whose buttons are
 * labeled from a string array passed to bindData. It inflates the same layout as UseCarPopup but
 * hides the fourth button, so only three choices show. Checking a button sends its label and index
 * to the registered listener and then dismisses the popup. bindData must run before the user picks
 * an option, because the check handler reads the stored array.
 */
package com.lanmelor.app.line.use_car.popup;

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

public class TypePopup extends PopupWindow {

    private OnItemClickListener<String> listener;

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
     * Label array set by bindData; the checked-change handler indexes into it by button position,
     * so it must hold at least three entries.
     */
    private String[] sortStrings;


    public TypePopup(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.line_popup_use_car, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        //设置背景色
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80000000")));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //点击背景是否关闭
        setOutsideTouchable(true);
        // Runs on each check change; for example, picking rb_sort_2 yields
        // onItemClick(sortStrings[1], 1).
        rgSort.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (listener != null) {
                    switch (checkedId) {
                        case R.id.rb_sort_1:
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
                        default:
                            break;
                    }
                }
                // The popup closes whether or not a listener is set.
                dismiss();
            }
        });
    }

    public void bindData(String[] sortString) {
        this.sortStrings = sortString;
        rbSort1.setText(sortString[0]);
        rbSort2.setText(sortString[1]);
        rbSort3.setText(sortString[2]);
        // Only three labels are read, so a three-element array is enough; the fourth button is
        // taken out of the layout instead of being labeled.
        rbSort4.setVisibility(View.GONE);
    }

    public void setOnItemClickListener(OnItemClickListener<String> listener) {
        this.listener = listener;
    }

}
