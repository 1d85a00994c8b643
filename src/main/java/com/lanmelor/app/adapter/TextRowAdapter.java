/*
 * A RecyclerView adapter for one-line text rows. setData swaps the list and redraws, and
 * subclasses turn each item into text with getText. A tap calls onItemClick with the item and its
 * current position; onItemClick does nothing unless overridden. A null list counts as zero rows.
 */
package com.lanmelor.app.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * A list whose rows are one line of text each (android.R.layout.simple_list_item_1); a tap goes to
 * {@link #onItemClick}.
 */
public abstract class TextRowAdapter<T> extends RecyclerView.Adapter<TextRowAdapter.Holder> {

    protected List<T> mData;

    public void setData(List<T> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mData;
    }

    protected abstract CharSequence getText(T item);

    protected void onItemClick(T item, int position) {
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        // The click listener is replaced on each bind. It reads the holder's position at tap time,
        // not the bound position, so a row that has moved since binding still reports the right
        // item.
        holder.mText.setText(getText(mData.get(position)));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                // NO_POSITION means the row is being removed or the data changed without a layout
                // pass, so the tap is ignored.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                onItemClick(mData.get(position), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView mText;

        Holder(View itemView) {
            super(itemView);
            // text1 is the TextView id inside simple_list_item_1.
            mText = itemView.findViewById(android.R.id.text1);
        }
    }
}
