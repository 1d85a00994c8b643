/*
 * Shows spot names as single-text rows on top of BaseRecyclerAdapter. Every item reports the same
 * layout resource as its view type. onCreateViewHolder wraps the given root in a Holder, and
 * Holder.onBind writes getPname into the text view.
 */
package com.lanmelor.app.line.domestic_and_abroad.adapter;

import android.view.View;
import android.widget.TextView;

import com.lanmelor.app.R;
import com.lanmelor.app.adapter.recycler.BaseRecyclerAdapter;

import org.lansarix.mvp.net.bean.response.line.LineSpotRspModel;

public class MoreAdapter extends BaseRecyclerAdapter<LineSpotRspModel> {

    @Override
    protected ViewHolder<LineSpotRspModel> onCreateViewHolder(View root, int viewType) {
        return new Holder(root);
    }

    @Override
    protected int getItemViewType(int position, LineSpotRspModel data) {
        return R.layout.line_recycler_more_spot_item_2;
    }
    class Holder extends ViewHolder<LineSpotRspModel> {
        TextView tv;
        Holder(View itemView) {
            super(itemView);
            // Looks up the text view once per holder, so each onBind only sets text.
            tv = (TextView) itemView.findViewById(R.id.tv_text);
        }
        @Override
        protected void onBind(LineSpotRspModel data) {
            tv.setText(data.getPname());
        }
    }
}
