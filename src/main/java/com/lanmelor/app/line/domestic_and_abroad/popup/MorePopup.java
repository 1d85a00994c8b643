/*
 * Shows a full-width white popup holding a vertical RecyclerView of LineSpotRspModel items, backed
 * by one MoreAdapter created in the constructor. setListener forwards item callbacks to that
 * adapter, and setData either replaces the list or dismisses the popup.
 */
package com.lanmelor.app.line.domestic_and_abroad.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.lanmelor.app.adapter.recycler.BaseRecyclerAdapter;
import com.lanmelor.app.line.domestic_and_abroad.adapter.MoreAdapter;

import java.util.List;

import org.lansarix.mvp.net.bean.response.line.LineSpotRspModel;

public class MorePopup extends PopupWindow {
    private MoreAdapter mAdapter;

    public MorePopup(Context context) {
        super(context);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new MoreAdapter();
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(recyclerView);
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ffffff")));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Touches outside the popup dismiss it.
        setOutsideTouchable(true);
    }

    public void setListener(BaseRecyclerAdapter.AdapterListenerImpl<LineSpotRspModel> listener) {
        mAdapter.setListener(listener);
    }

    public void setData(List<LineSpotRspModel> data) {
        // A null or empty list dismisses the popup and returns without touching the adapter, so
        // the adapter's previous items stay in place for the next show.
        if (data == null || data.size() == 0) {
            dismiss();
            return;
        }
        mAdapter.replaceAll(data);
    }
}
