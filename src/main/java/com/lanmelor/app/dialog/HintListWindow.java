/*
 * Shows a drop-down popup under an anchor view that lists Tip names, one text row per tip.
 * replaceAll opens the popup if it is hidden and swaps in the new list, while clear empties the
 * list and hides the popup. Row clicks go to the listener given to the constructor, which can turn
 * a position back into a Tip through getItem.
 */
package com.lanmelor.app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.services.help.Tip;
import com.lanmelor.app.R;

import java.util.ArrayList;
import java.util.List;

public class HintListWindow extends PopupWindow {
    private Context mContext;

    public HintListWindow(Context context, AdapterView.OnItemClickListener itemClickListener) {
        super(context);
        mContext = context;
        // Inflating with a null parent means the root's own layout attributes are ignored, so
        // width and height come only from the two setters below.
        View mView = LayoutInflater.from(context).inflate(R.layout.lay_hint_list, null);
        ListView mRecycler = mView.findViewById(R.id.recycler);
        setContentView(mView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mAdapter = new Adapter();
        mRecycler.setAdapter(mAdapter);
        mRecycler.setOnItemClickListener(itemClickListener);
    }

    public void replaceAll(List<Tip> tips, View anchor) {
        // The popup is shown before the data swap, and only when it is hidden, so repeated calls
        // just refresh the rows.
        if (!isShowing()) {
            showAsDropDown(anchor);
        }
        // Clearing and then adding replaces the whole list; a null tips list throws from addAll
        // after the popup is already on screen.
        data.clear();
        data.addAll(tips);
        mAdapter.notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        mAdapter.notifyDataSetChanged();
        if (isShowing()) dismiss();
    }

    /**
     * Field initializers run before the constructor body, so this list already exists when the
     * adapter is built.
     */
    private ArrayList<Tip> data = new ArrayList<>();

    private class ViewHolder {
        TextView mPoiText;

        public ViewHolder(View v) {
            // The row layout's root must itself be the TextView, or this cast fails.
            mPoiText = (TextView) v;
        }
    }

    private Adapter mAdapter;

    private class Adapter extends BaseAdapter {
        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Tip getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.cell_poi_item, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            Tip item = getItem(position);
            holder.mPoiText.setText(item.getName());
            return convertView;
        }

    }

    public Tip getItem(int position) {
        return mAdapter.getItem(position);
    }

}
