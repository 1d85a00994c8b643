/*
 * A full-width popup of seven day options in one radio group, which reports the chosen button's
 * text to a listener and then closes. bindData sets the button labels and setListener sets the
 * receiver. Without a listener, a choice neither reports nor dismisses.
 */
package com.lanmelor.app.line.popup;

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

public class DaysPopup extends PopupWindow {

    @BindView(R.id.rb_1)
    RadioButton rb1;
    @BindView(R.id.rb_2)
    RadioButton rb2;
    @BindView(R.id.rb_3)
    RadioButton rb3;
    @BindView(R.id.rb_4)
    RadioButton rb4;
    @BindView(R.id.rb_5)
    RadioButton rb5;
    @BindView(R.id.rb_6)
    RadioButton rb6;
    @BindView(R.id.rb_7)
    RadioButton rb7;
    @BindView(R.id.rg_days)
    RadioGroup rgDays;

    private OnItemClickListener<String> listener;

    public DaysPopup(Context context) {
        View root = LayoutInflater.from(context).inflate(R.layout.line_popup_days, null);
        ButterKnife.bind(this, root);
        setContentView(root);
        // The backdrop is half-transparent black, the popup is full width and content height, and
        // with a background set and outside touch enabled, a tap outside dismisses it.
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80000000")));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        rgDays.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                if (listener != null) {
                    // Fallback label sent when the checked id matches none of the seven buttons,
                    // such as -1 after the check is cleared.
                    String days = "不限";
                    if (id == R.id.rb_1)
                        days = rb1.getText().toString();
                    else if (id == R.id.rb_2)
                        days = rb2.getText().toString();
                    else if (id == R.id.rb_3)
                        days = rb3.getText().toString();
                    else if (id == R.id.rb_4)
                        days = rb4.getText().toString();
                    else if (id == R.id.rb_5)
                        days = rb5.getText().toString();
                    else if (id == R.id.rb_6)
                        days = rb6.getText().toString();
                    else if (id == R.id.rb_7)
                        days = rb7.getText().toString();
                    // The position argument is always -1; only the text identifies the choice.
                    listener.onItemClick(days, -1);
                    dismiss();
                }
            }
        });
    }

    public void bindData(String[] stringArray) {
        // Needs at least seven entries or it throws ArrayIndexOutOfBoundsException; entry 0 labels
        // rb1, entry 6 labels rb7, and extras are ignored.
        rb1.setText(stringArray[0]);
        rb2.setText(stringArray[1]);
        rb3.setText(stringArray[2]);
        rb4.setText(stringArray[3]);
        rb5.setText(stringArray[4]);
        rb6.setText(stringArray[5]);
        rb7.setText(stringArray[6]);
    }

    /**
     * Passing null turns off both the report and the automatic dismiss.
     */
    public void setListener(OnItemClickListener<String> listener) {
        this.listener = listener;
    }
}
