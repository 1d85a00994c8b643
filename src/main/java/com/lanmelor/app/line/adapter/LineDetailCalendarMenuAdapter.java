/*
 * Shows a fixed strip of four days, starting from the day the adapter was created, each in a
 * square cell one fifth of the screen width wide. For each cell, onBindViewHolder offsets a copy
 * of the base calendar by the cell's position. It then looks up a per-day price from the list
 * given to setData by matching the yyyy-MM-dd text, and falls back to the default price when
 * nothing matches. A click reports that day's yyyy-MM-dd string and the cell's adapter position to
 * the listener.
 */
package com.lanmelor.app.line.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.listener.OnItemClickListener;
import com.lanmelor.app.R;
import com.lanmelor.app.utils.date.TimeFormatUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import org.lansarix.mvp.net.bean.response.line.LineDayPriceModel;

public class LineDetailCalendarMenuAdapter extends RecyclerView.Adapter<LineDetailCalendarMenuAdapter.LineDetailCalendarMenuHolder> {

    /**
     * Base date, read once in the constructor; each position counts forward from it.
     */
    private Calendar calendar;
    private List<LineDayPriceModel> models;
    private LinearLayout.LayoutParams params;
    private double defaultPrice;
    private OnItemClickListener<String> listener;
    private SimpleDateFormat sdf;
    private SimpleDateFormat sdf2;

    public void setListener(OnItemClickListener<String> listener) {
        this.listener = listener;
    }

    @SuppressLint("SimpleDateFormat")
    public LineDetailCalendarMenuAdapter(Context context) {
        // Example: on a screen 1080 pixels wide each cell is 216 by 216 pixels; integer division
        // drops any remainder.
        int size = context.getResources().getDisplayMetrics().widthPixels / 5;
        params = new LinearLayout.LayoutParams(size, size);
        calendar = Calendar.getInstance();
        // sdf gives the short month, day and weekday label shown in the cell; sdf2 gives the full
        // date used to match prices and to report clicks. Both use the device's default locale.
        sdf = new SimpleDateFormat("MM-dd EEE");
        sdf2 = new SimpleDateFormat("yyyy-MM-dd");
    }

    @NonNull
    @Override
    public LineDetailCalendarMenuHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.line_recycler_detail_calendar_menu_item, viewGroup, false);
        v.setLayoutParams(params);
        return new LineDetailCalendarMenuHolder(v);
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void onBindViewHolder(@NonNull final LineDetailCalendarMenuHolder holder, int i) {
        // Each item shows the base date shifted by its position
        final Calendar day = (Calendar) calendar.clone();
        // The add works on the clone, so the shared base calendar never moves; for example,
        // position 2 is the base date plus two days.
        day.add(Calendar.DATE, i);
        double price = defaultPrice;
        if (models != null) {
            // Every model is scanned with no early exit, so if two models share a date the later
            // one's price wins; with no match, the default price stays.
            for (LineDayPriceModel model : models) {
                if (TimeFormatUtils.date2String(day.getTime(), sdf2).equals(model.getDate())) {
                    price = model.getPrice();
                }
            }
        }
        String dateStr = TimeFormatUtils.date2String(day.getTime(), sdf);
        holder.mDate.setText(dateStr);
        holder.mPrice.setText("￥");
        holder.mPrice.append(String.valueOf(price));
        // If no listener is set at bind time, the cell gets no click handler, so setListener
        // should be called before the cells are bound.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String data = TimeFormatUtils.date2String(day.getTime(), sdf2);
                    // The adapter position is read at click time, while the date comes from the
                    // day captured at bind time.
                    listener.onItemClick(data, holder.getAdapterPosition());
                }
            });
        }
    }

    /**
     * models may be null, and then every cell shows defaultPrice.
     */
    public void setData(List<LineDayPriceModel> models, double defaultPrice) {
        this.models = models;
        this.defaultPrice = defaultPrice;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The count does not depend on setData; the strip always has exactly four cells.
        return 4;
    }

    class LineDetailCalendarMenuHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_date)
        public TextView mDate;
        @BindView(R.id.tv_price)
        public TextView mPrice;


        LineDetailCalendarMenuHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
