/*
 * Keeps its own list of items and lets subclasses choose, per item, both the row layout and the
 * holder. getItemViewType(position, data) returns a layout id, and RecyclerView passes it back as
 * viewType. onCreateViewHolder then inflates that layout, asks the subclass for a holder, binds
 * Butter Knife fields on the holder and installs a click listener. Binding stores the item in the
 * holder before calling onBind. add, clear and replaceAll change the list and send the matching
 * change notice.
 */
package com.lanmelor.app.adapter.recycler;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import butterknife.ButterKnife;

/**
 * A list adapter whose view type is the layout id of the row: subclasses pick the layout per item
 * and make its holder; rows report clicks to the listener.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter.ViewHolder<T>> {

    private final List<T> mDataList = new ArrayList<>();
    private AdapterListener<T> mListener;

    /** 行的布局 id, 同时作为 view type */
    protected abstract int getItemViewType(int position, T data);

    /**
     * This receives the row already inflated. Butter Knife binding happens after it returns, so
     * bound fields are not yet set during this call.
     */
    protected abstract ViewHolder<T> onCreateViewHolder(View root, int viewType);

    @Override
    public int getItemViewType(int position) {
        return getItemViewType(position, mDataList.get(position));
    }

    @NonNull
    @Override
    public ViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is used directly as a layout resource id, so every value
        // getItemViewType(position, data) returns must be a real layout.
        View root = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        final ViewHolder<T> holder = onCreateViewHolder(root, viewType);
        ButterKnife.bind(holder, root);
        // The listener is installed once per holder, not per bind. The item is looked up at tap
        // time by the holder's current position, and taps on a row being removed are ignored.
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    mListener.onItemClick(holder, mDataList.get(holder.getAdapterPosition()));
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<T> holder, int position) {
        holder.bind(mDataList.get(position));
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public List<T> getItems() {
        // This returns the live list, not a copy, so changing it directly skips the change
        // notices.
        return mDataList;
    }

    public void add(Collection<T> data) {
        int start = mDataList.size();
        mDataList.addAll(data);
        // Only the new rows are announced: adding 3 items to a list of 5 inserts positions 5 to 7.
        notifyItemRangeInserted(start, data.size());
    }

    public void clear() {
        mDataList.clear();
        notifyDataSetChanged();
    }

    /**
     * A null collection just empties the list.
     */
    public void replaceAll(Collection<T> data) {
        mDataList.clear();
        if (data != null) {
            mDataList.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setListener(AdapterListener<T> listener) {
        mListener = listener;
    }

    public interface AdapterListener<T> {
        void onItemClick(ViewHolder<T> holder, T data);
    }

    /** 只关心点击时继承它 */
    public static abstract class AdapterListenerImpl<T> implements AdapterListener<T> {
        @Override
        public void onItemClick(ViewHolder<T> holder, T data) {
        }
    }

    public static abstract class ViewHolder<T> extends RecyclerView.ViewHolder {

        protected T mData;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        void bind(T data) {
            // mData is set before onBind, so subclass code in onBind and later click handling can
            // read the holder's item.
            mData = data;
            onBind(data);
        }

        protected void onBind(T data) {
        }
    }
}
