/*
 * Single-choice list of strings. Rows use the platform single-choice layout, and one checked
 * position is tracked in mChecked. A row tap reads the row's current position and toggles the
 * selection through setChecked, which redraws every row. The listener then gets the chosen string,
 * or null when the tap cleared the selection, along with the tapped position. Callers can also
 * preselect a row with setChecked.
 */
package com.lanmelor.app.train.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.common.listener.OnItemClickListener;

import java.util.List;

/**
 * 筛选项, 单选: 再点一次已选项即取消, 这时回调的 item 为 null
 */
public class FilterDialogAdapter extends RecyclerView.Adapter<FilterDialogAdapter.Holder> {

    private final List<String> mData;
    private OnItemClickListener<String> mListener;
    /**
     * -1 means no row is checked; any other value is an index into mData.
     */
    private int mChecked = -1;

    public FilterDialogAdapter(List<String> data) {
        mData = data;
    }

    public void setListener(OnItemClickListener<String> listener) {
        mListener = listener;
    }

    /**
     * Calls notifyDataSetChanged so that every row is rebound, which clears the mark on the
     * previously checked row as well as setting the new one.
     */
    public void setChecked(int position) {
        mChecked = position;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_single_choice, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        holder.mText.setText(mData.get(position));
        // Set on every bind because holders are recycled; without it a reused row would keep the
        // checked state of the row it showed before.
        holder.mText.setChecked(position == mChecked);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the holder's position at click time rather than the bound position, which
                // can be stale once rows have moved.
                int position = holder.getAdapterPosition();
                // With row 2 checked, tapping row 2 sets -1 and reports (null, 2); tapping row 4
                // instead checks row 4 and reports (mData.get(4), 4).
                setChecked(position == mChecked ? -1 : position);
                if (mListener != null) {
                    mListener.onItemClick(mChecked == -1 ? null : mData.get(position), position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final CheckedTextView mText;

        Holder(View itemView) {
            super(itemView);
            // android.R.id.text1 is the CheckedTextView inside the platform
            // simple_list_item_single_choice layout inflated above.
            mText = itemView.findViewById(android.R.id.text1);
        }
    }
}
