/*
 * Supplies a fixed twelve-cell keypad to a RecyclerView. Each cell is a TextView labelled by its
 * position, with the blank and delete cells restyled and small margins spacing the grid. Taps pass
 * the raw position to one registered listener, which decides what each key means.
 */
package com.lanmelor.app.wallet.pay_center.widget.keyboard.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanmelor.app.R;

public class KeyboardAdapter extends RecyclerView.Adapter<KeyboardAdapter.KeyboardViewHolder> {

    /**
     * Set through setOnItemClickListener; while it is null, taps are ignored.
     */
    private OnItemClickListener mListener;

    @NonNull
    @Override
    public KeyboardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.wallet_keyboard_item, parent, false);

        return new KeyboardViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull KeyboardViewHolder holder, int position) {
        TextView label = holder.keyLabel;
        // Each cell first shows position + 1; positions 9, 10 and 11 are relabelled below.
        label.setText(String.valueOf(position + 1));
        // Each branch copies the current width and height into new margin params and adds 3 px
        // margins on chosen sides to space the three-column grid. Position 7 matches no branch and
        // keeps its params.
        if (position == 0 || position == 2 || position == 9 || position == 11) {
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(label.getLayoutParams());
            params.setMargins(3, 3, 3, 3);
            label.setLayoutParams(params);
        } else if (position == 1 || position == 10) {
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(label.getLayoutParams());
            params.bottomMargin = 3;
            params.topMargin = 3;
            label.setLayoutParams(params);
        } else if (position == 3 || position == 5) {
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(label.getLayoutParams());
            params.bottomMargin = 3;
            params.leftMargin = 3;
            params.rightMargin = 3;
            label.setLayoutParams(params);
        } else if (position == 4) {
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(label.getLayoutParams());
            params.bottomMargin = 3;
            label.setLayoutParams(params);
        } else if (position == 6 || position == 8) {
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(label.getLayoutParams());
            params.leftMargin = 3;
            params.rightMargin = 3;
            label.setLayoutParams(params);
        }

        // Position 9 is the blank cell: grey with no label, and the activity's listener ignores
        // it.
        if (position == 9) {
            //空白键
            label.setBackgroundResource(R.color.grey1);
            label.setText("");
        }

        // Position 10 would show "11", so it is relabelled as zero.
        if (position == 10) {
            label.setText("0");
        }

        // Position 11 is the delete cell: grey, with an arrow glyph.
        if (position == 11) {
            //删除键
            label.setBackgroundResource(R.color.grey1);
            label.setText("◁");
        }
        label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // Passes the position rather than the label; the listener maps it to a key.
                    mListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Fixed at twelve cells: nine digits, blank, zero and delete.
        return 12;
    }

    class KeyboardViewHolder extends RecyclerView.ViewHolder {

        TextView keyLabel;

        KeyboardViewHolder(View itemView) {
            super(itemView);
            // The item layout's root view is used as the label, so it must be a TextView or this
            // cast fails.
            keyLabel = (TextView) itemView;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
