/*
 * Bottom sheet dialog that lets the user pick a train type and a departure time slot, writing each
 * pick straight into the SearchRequestModel given through setData. Each grid maps a tapped
 * position p to the stored value p + 1, or to -1 when the adapter reports a null item, and
 * preselects the stored value minus one. Confirm dismisses and hands that same model object to
 * onReloadData; close only reports onDismiss, though picks already made stay in the model. setData
 * must come before the view is created, because initWidget reads the model.
 */
package com.lanmelor.app.train.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialog;
import android.support.v7.app.AppCompatDialogFragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.listener.OnItemClickListener;
import com.lanmelor.app.R;
import com.lanmelor.app.train.adapter.FilterDialogAdapter;
import com.lanmelor.app.train.bean.SearchRequestModel;

import java.util.Arrays;
import java.util.List;

public class TrainConditionFilterDialog extends AppCompatDialogFragment {

    @BindView(R.id.recycler_type)
    RecyclerView mRecyclerType;
    @BindView(R.id.recycler_time)
    RecyclerView mRecyclerTime;

    /**
     * Shared with the caller, not copied; every tap in either grid changes it in place.
     */
    private SearchRequestModel data;

    private OnReloadDataListener mListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.train_dialog_condition_fliter, container, false);
        ButterKnife.bind(this, inflate);
        initWidget();
        return inflate;
    }

    private void initWidget() {
        mRecyclerType.setLayoutManager(new GridLayoutManager(getContext(), 2));
        FilterDialogAdapter adapter = new FilterDialogAdapter(getType());
        mRecyclerType.setAdapter(adapter);
        adapter.setListener(new OnItemClickListener<String>() {
            @Override
            public void onItemClick(String item, int position) {
                if (item != null) {
                    // Example: tapping "动车(D)" at position 1 stores train type 2, the code the
                    // presenter's filter matches to D trains.
                    data.setTrainType(position + 1);
                } else {
                    // A null item is stored as -1, the value the presenter reads as no train-type
                    // filter.
                    data.setTrainType(-1);
                }
            }
        });
        // Stored codes start at 1 while adapter positions start at 0, hence the minus one; a
        // stored -1 passes -2.
        adapter.setChecked(data.getTrainType() - 1);

        mRecyclerTime.setLayoutManager(new GridLayoutManager(getContext(), 2));
        FilterDialogAdapter adapter2 = new FilterDialogAdapter(getTime());
        mRecyclerTime.setAdapter(adapter2);
        // Same minus-one mapping as the type grid, e.g. time slot 3 checks position 2
        // (12:00-18:00); here the checked state is set before the listener is attached.
        adapter2.setChecked(data.getTimeSlot() - 1);
        adapter2.setListener(new OnItemClickListener<String>() {
            @Override
            public void onItemClick(String item, int position) {
                if (item != null) {
                    data.setTimeSlot(position + 1);
                } else {
                    data.setTimeSlot(-1);
                }
            }
        });
    }

    @OnClick(R.id.close)
    void onClickBack() {
        dismiss();
        // The listener is optional; without one the dialog just closes.
        if (mListener != null) {
            mListener.onDismiss();
        }
    }

    public void setListener(OnReloadDataListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Outside taps are ignored; the window spans the full screen width with wrapped height and
        // sits at the bottom, applied here once the dialog window exists.
        getDialog().setCanceledOnTouchOutside(false);
        if (getDialog().getWindow() != null) {
            float screenWidth = getResources().getDisplayMetrics().widthPixels;
            getDialog().getWindow().setLayout((int) screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            getDialog().getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AppCompatDialog(getContext(), R.style.ActionSheetDialogStyle);
    }

    @OnClick(R.id.click_confirm)
    void onClickConfirm() {
        dismiss();
        // Dismiss is reported before onReloadData, and the model passed on is the one given to
        // setData, already holding the picks.
        if (mListener != null) {
            mListener.onDismiss();
            mListener.onReloadData(data);
        }
    }

    public List<String> getType() {
        // Order matters: position p becomes train type p + 1, so 高铁 is 1, 动车 2, 普通 3 and 其他 4.
        return Arrays.asList("高铁(G/C)", "动车(D)", "普通(Z,T,K)", "其他(L/Y等)");
    }

    public List<String> getTime() {
        // Position p becomes time slot p + 1; the presenter keeps start hours 0-5 for slot 1, 6-11
        // for 2, 12-17 for 3 and 18 on for 4.
        return Arrays.asList("00:00-06:00", "06:00-12:00", "12:00-18:00", "18:00-24:00");
    }

    public void setData(SearchRequestModel data) {
        this.data = data;
    }

    public interface OnReloadDataListener {
        void onDismiss();

        void onReloadData(SearchRequestModel result);
    }
}
