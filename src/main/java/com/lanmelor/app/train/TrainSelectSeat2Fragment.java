/*
 * Lets the user tick up to count seat letters in one of three seat layouts. The "type" argument
 * picks the visible layout: 0 or 1 select their own rows, and any other value, including a missing
 * one, shows the default row. Each of the twelve check buttons maps to a letter A, B, C, D or F,
 * which is kept in checkNum in the order ticked. getString encodes the selection for the caller.
 */
package com.lanmelor.app.train;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.Unbinder;

import com.lanmelor.app.R;

import java.util.ArrayList;
import java.util.List;

public class TrainSelectSeat2Fragment extends Fragment implements CompoundButton.OnCheckedChangeListener {
    Unbinder unbinder;
    @BindView(R.id.rg_seat) LinearLayout rgSeat;
    @BindView(R.id.rg_first_seat) LinearLayout rgFirstSeat;
    @BindView(R.id.rg_second_seat) LinearLayout rgSecondSeat;
    /**
     * This is 2 when there are no arguments or no "type" key, which selects the default layout.
     */
    private int type=2;
    /**
     * Defaults to 0 until setCount is called, and with 0 every tick is rejected because the list
     * size is already at least 0.
     */
    private int count;
    /**
     * Several buttons share a letter, so duplicates are possible. For example, rb_1 and rb_6 both
     * add "A".
     */
    List<String> checkNum=new ArrayList<>();
    /**
     * setChecked(false) fires onChecked again with isChecked false. Without this flag that call
     * would remove a letter chosen earlier. Example: with count 1, rb_1 adds "A", then rb_6 is
     * rejected, and its revert would drop rb_1's "A".
     */
    private boolean reverting;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.train_fragment_select_seat_2, container, false);
        unbinder = ButterKnife.bind(this ,view);
        Bundle bundle = getArguments();
        if (bundle != null){
            type=bundle.getInt("type", 2);
        }
        switch (type){
            case 0:
                rgSeat.setVisibility(View.VISIBLE);
                break;
            case 1:
                rgFirstSeat.setVisibility(View.VISIBLE);
                break;
            default:
                rgSecondSeat.setVisibility(View.VISIBLE);
                break;
        }
        return view;
    }

    public void setCount(int count){
        this.count=count;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife view bindings made in onCreateView.
        unbinder.unbind();
    }

    @OnCheckedChanged({
            R.id.rb_9,
            R.id.rb_10,
            R.id.rb_11,
            R.id.rb_12,
            R.id.rb_1,
            R.id.rb_2,
            R.id.rb_3,
            R.id.rb_4,
            R.id.rb_5,
            R.id.rb_6,
            R.id.rb_7,
            R.id.rb_8
    })
    void onChecked(CompoundButton buttonView, boolean isChecked) {
        // Buttons are grouped by letter, so the same letter comes from different rows.
        switch (buttonView.getId()){
            case R.id.rb_1:
            case R.id.rb_6:
            case R.id.rb_10:
                add(buttonView,isChecked,"A");
                break;
            case R.id.rb_2:
                add(buttonView,isChecked,"B");
                break;
            case R.id.rb_3:
            case R.id.rb_7:
            case R.id.rb_11:
                add(buttonView,isChecked,"C");
                break;
            case R.id.rb_4:
            case R.id.rb_8:
                add(buttonView,isChecked,"D");
                break;
            case R.id.rb_5:
            case R.id.rb_9:
            case R.id.rb_12:
                add(buttonView,isChecked,"F");
                break;
        }
    }

    private void add(CompoundButton buttonView,boolean isChecked,String item){
        if (isChecked) {
            // At the limit, the new tick is undone and nothing is added.
            if (checkNum.size()>=count){
                reverting=true;
                buttonView.setChecked(false);
                reverting=false;
                return;
            }
            checkNum.add(item);
        } else {
            if (!reverting) {
                // Removes the first occurrence of the letter, which may have been added by a
                // different button with the same letter.
                checkNum.remove(item);
            }
        }
    }

    /**
     * Each chosen letter is prefixed with "1" in ticking order. For example, ["A","C"] becomes
     * "1A1C", and an empty selection gives "".
     */
    public String getString(){
        StringBuilder stringBuilder=new StringBuilder();
        for(String item:checkNum){
            stringBuilder.append("1");
            stringBuilder.append(item);
        }
        return stringBuilder.toString();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }
}
