/*
 * Shows the commodities of an order being created and works out what each one costs. bind parses
 * the row's spec JSON to find the chosen option and its price, and writes that price back into the
 * model with setMinPrice. It also records price times count plus express fee in subtotals, and
 * getTotalPrice adds up those records. A message typed in a row is stored back into that row's
 * model by onTextChanged, so the caller can read messages and prices through getData. setData
 * replaces the list and empties subtotals, so a total covers only rows bound since then.
 */
package com.lanmelor.app.commodity.order.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanmelor.app.R;
import com.lanmelor.app.commodity.info.bean.Spec;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.lansarix.mvp.net.bean.response.commodity.CommodityModel;
import org.lansarix.mvp.util.gson.GlideApp;

/**
 * Lists the commodities for order creation. It keeps each bound row's subtotal for the total.
 */
public class CommodityAdapter extends RecyclerView.Adapter<CommodityAdapter.ViewHolder> {

    /**
     * Null until setData is called; getItemCount then reports zero rows.
     */
    private List<CommodityModel> mData;
    /**
     * The orderTotalPrice of each bound row; binding a row again replaces its subtotal.
     */
    private final Map<CommodityModel, Double> subtotals = new HashMap<>();

    /**
     * Sums in double the subtotal of each row bound so far. Rows the RecyclerView has not yet
     * bound add nothing, and an empty map gives 0.
     */
    public double getTotalPrice() {
        double totalPrice = 0;
        for (double subtotal : subtotals.values()) {
            totalPrice += subtotal;
        }
        return totalPrice;
    }

    public void setData(List<CommodityModel> mData) {
        this.mData = mData;
        // Old subtotals are dropped so commodities from the previous list no longer count toward
        // the total.
        subtotals.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.commodity_recycler_create_order_item, parent, false);
        return new ViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public List<CommodityModel> getData() {
        return mData;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_commodity_pic)
        ImageView mCommodityPic;
        @BindView(R.id.tv_commodity_name)
        TextView mCommodityName;
        @BindView(R.id.tv_commodity_price)
        TextView mCommodityPrice;
        @BindView(R.id.tv_number)
        TextView mCommodityNumber;
        @BindView(R.id.tv_express_cost)
        TextView mCommodityExpressCost;
        @BindView(R.id.tv_subtotal)
        TextView mSubtotal;

        /**
         * The model of the row this holder currently shows; onTextChanged writes into it.
         */
        private CommodityModel commodityModel;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(CommodityModel data) {
            // Set before anything else, because setting the message text at the end fires
            // onTextChanged, which must write into this row's model and not the one bound before.
            commodityModel = data;

            Context context = mCommodityPic.getContext();
            GlideApp.with(context).load(data.getImage()).into(mCommodityPic);

            // These defaults stay if no spec is picked: a price of 0.0 and no option names in the
            // price label.
            double paramPrice = 0.0;
            String paramName = "";
            String childParamName = "";
            // A spec string that does not start with a bracket is wrapped so Gson can read it as a
            // list, so text of the form {...} becomes [{...}]. indexOf returns -1 when there is no
            // bracket, and neither -1 nor a later position equals 0.
            if ( data. getSpec().indexOf("[") != 0 ) {
                data. setSpec("[" + data. getSpec() + "]");
            }
            List<Spec> specs = new Gson().fromJson(data.getSpec(), new TypeToken<List<Spec>>() {}.getType());
            if (specs != null && specs.size() > 0) {
                for (Spec spec : specs) {
                    // This is a group with children. getIsdel holds the chosen child's specId, and
                    // 0 means no child has been chosen yet.
                    if (spec.getChildren() != null && spec.getChildren().size() > 0) { // 二级
                        for (Spec childSpec : spec.getChildren()) {
                            // With nothing chosen, the first child is taken and its specId is
                            // stored through setIsdel, so later binds of this model find it by ID.
                            // The break leaves only the child loop, so later groups are still
                            // scanned.
                            if (data. getIsdel() == 0){
                                paramName = "/" + spec.getParamName();
                                childParamName = "/" + childSpec.getParamName();
                                paramPrice = childSpec.getParamPrice();//默认选中第一个
                                data.setMinPrice(paramPrice);
                                data.setIsdel(childSpec.getSpecId());//特殊处理没有选中就用第一个
                                break;
                            }else {
                                if (childSpec.getSpecId() == data.getIsdel()) {
                                    paramName = "/" + spec.getParamName();
                                    childParamName = "/" + childSpec.getParamName();
                                    paramPrice = childSpec.getParamPrice();
                                    data.setMinPrice(paramPrice);

                                    break;
                                }
                            }
                        }
                    } else { // 一级
                        // For a flat spec, a matching specId ends the whole scan. Otherwise each
                        // spec still overwrites the values, so if none matches the last one wins.
                        // With ids 5 at 10 and 7 at 12, isdel 5 gives 10 and stops, while isdel 9
                        // gives 12 from the last spec.
                        if (spec.getSpecId() == data.getIsdel()){
                            paramName = "/" + spec.getParamName();
                            paramPrice = spec.getParamPrice();
                            data.setMinPrice(paramPrice);

                            break;
                        }else {
                            paramName = "/" + spec.getParamName();
                            paramPrice =  spec.getParamPrice();
                            data.setMinPrice(paramPrice);
                        }
                    }
                }
            }
            mCommodityNumber.setText("X");
            mCommodityNumber.append(String.valueOf(data.getTrolletNum()));
            // Only the price part is coloured; the group and option names follow it uncoloured,
            // each preceded by a slash.
            String selectedPrice = context.getString(R.string.app_money_value, String.valueOf(paramPrice));
            SpannableStringBuilder unitPrice = new SpannableStringBuilder(selectedPrice + paramName + childParamName);
            unitPrice.setSpan(new ForegroundColorSpan(Color.parseColor("#FF8247")), 0, selectedPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            mCommodityName.setText(data.getItemTitle());
            mCommodityPrice.setText(unitPrice);
            mCommodityExpressCost.setText("快递费: ");
            mCommodityExpressCost.append(context.getString(R.string.app_money_value, data.getExpressagePrice()));
            // Each value goes through String.valueOf into BigDecimal so the sum is exact. For
            // example, price 19.9, count 3 and fee 5 give 64.7, where 19.9 * 3 in double is
            // 59.699999999999996.
            BigDecimal commodityPriceDecimal = new BigDecimal(String.valueOf(paramPrice));
            BigDecimal commodityNumberDecimal = new BigDecimal(String.valueOf(data.getTrolletNum()));
            BigDecimal expressCostDecimal = new BigDecimal(String.valueOf(data.getExpressagePrice()));
            double orderTotalPrice = commodityPriceDecimal.multiply(commodityNumberDecimal).add(expressCostDecimal).doubleValue();
            // The map is keyed by the model, so binding the same commodity again replaces its
            // entry rather than adding to the total.
            subtotals.put(data, orderTotalPrice);
            SpannableStringBuilder subTotal = new SpannableStringBuilder("共");
            subTotal.append(String.valueOf(data.getTrolletNum())).append("件商品    ").append("小计:  ");
            int start = subTotal.length();
            subTotal.append(context.getString(R.string.app_money_value, String.valueOf(orderTotalPrice)));
            subTotal.setSpan(new ForegroundColorSpan(Color.parseColor("#FF8247")), start, subTotal.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mSubtotal.setText(subTotal);
            // The message box shows this row's own message, not one left from an earlier row.
            ((TextView) itemView.findViewById(R.id.et_leave_message)).setText(data.getlMsg());
        }

        /**
         * Runs after each edit of the message box, including the setText done in bind.
         */
        @OnTextChanged(value = R.id.et_leave_message, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
        void onTextChanged(CharSequence s){
            commodityModel.setlMsg(s.toString());
        }
    }
}
