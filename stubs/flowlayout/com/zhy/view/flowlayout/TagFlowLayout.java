/*
 * Stand-in for hongyang FlowLayout (not served by any registry): tags laid out in rows, tapped to select.
 */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/** A FlowLayout of tags from a {@link TagAdapter}; a tap selects one tag and reports it. */
public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter mAdapter;
    private OnTagClickListener mListener;
    private final Set<Integer> mSelected = new HashSet<>();

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mListener = listener;
    }

    public void setAdapter(TagAdapter adapter) {
        mAdapter = adapter;
        adapter.mLayout = this;
        changeAdapter();
    }

    public Set<Integer> getSelectedList() {
        return new HashSet<>(mSelected);
    }

    @SuppressWarnings("unchecked")
    void changeAdapter() {
        removeAllViews();
        mSelected.clear();
        for (int i = 0; i < mAdapter.getCount(); i++) {
            final int position = i;
            final View tag = mAdapter.getView(this, i, mAdapter.getItem(i));
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(position, tag);
                    if (mListener != null) {
                        mListener.onTagClick(tag, position, TagFlowLayout.this);
                    }
                }
            });
            addView(tag);
        }
    }

    /**
     * Every tap leaves exactly one tag selected, and tapping the selected tag again keeps it
     * selected, whereas the library's TagFlowLayout by default allows any number of selections and
     * toggles a tapped selected tag off.
     */
    private void select(int position, View tag) {
        for (Integer old : mSelected) {
            mAdapter.unSelected(old, getChildAt(old));
        }
        mSelected.clear();
        mSelected.add(position);
        mAdapter.onSelected(position, tag);
    }
}
