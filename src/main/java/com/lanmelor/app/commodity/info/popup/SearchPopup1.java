/*
 * Shows a full-width popup whose content is a RadioGroup and turns the user's pick into an int
 * code kept in type. setData stores a code and may preselect a button. The check listener maps the
 * checked button to 1, 2 or 3 and closes the popup. getData reads the code back once the popup is
 * gone.
 */
package com.lanmelor.app.commodity.info.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import com.lanmelor.app.R;

/**
 * 搜索条件选择popup
 */

public class SearchPopup1 extends PopupWindow implements RadioGroup.OnCheckedChangeListener {
    /**
     * Selection code returned by getData. It is 0 until setData or a check changes it.
     */
    private int type = 0;

    public SearchPopup1(Context context) {
        super(context);
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        LayoutInflater inflater = LayoutInflater.from(context);
        RadioGroup view = (RadioGroup) inflater.inflate(R.layout.commodity_popup_search_1, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        view.setOnCheckedChangeListener(this);
        setContentView(view);
    }

    public void setData(int type) {
        this.type = type;
        RadioGroup group = (RadioGroup) getContentView();
        // Only code 0 preselects a button (rb_1). Any other code is stored but leaves the group's
        // checked state as it was.
        switch (type) {
            case 0: {
                group.check(R.id.rb_1);
                break;
            }
        }
    }

    public int getData() {
        return type;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // rb_1 gives 1 and rb_2 gives 2. Any other id gives 3, including -1 when the group is
        // cleared.
        switch (checkedId) {
            case R.id.rb_1: {
                type = 1;
                break;
            }
            case R.id.rb_2: {
                type = 2;
                break;
            }
            default:{
                type = 3;
            }
        }
        // Every change of selection closes the popup, so a single pick ends the dialog.
        dismiss();
    }
}
