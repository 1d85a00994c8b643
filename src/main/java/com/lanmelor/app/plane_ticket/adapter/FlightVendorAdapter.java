/*
 * Lists the sellers offering one flight, under a header that describes the flight itself.
 * addHeaderView binds the header's text fields to this adapter. bindHeaderData then stores the
 * flight detail in mFdm and fills those fields. convert draws each offer with a cabin and discount
 * label followed by a clickable fare-rule link. Both the booking button and that link report the
 * stored detail plus the row's offer to the registered OnClickVendorListener.
 */
package com.lanmelor.app.plane_ticket.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanmelor.app.R;
import com.lanmelor.app.utils.date.TimeFormatUtils;

import java.text.SimpleDateFormat;

import org.lansarix.mvp.net.bean.request.FlightVendorParamModel;
import org.lansarix.mvp.net.bean.response.FlightDetailModel;
import org.lansarix.mvp.net.bean.response.VendorModel;

public class FlightVendorAdapter extends BaseQuickAdapter<VendorModel, BaseViewHolder> {

    /**
     * Header text views, filled by addHeaderView's binding and null before it runs.
     */
    @BindView(R.id.tv_flight_no)
    TextView mFlightNo;
    @BindView(R.id.tv_flight_date)
    TextView mFlightDate;
    @BindView(R.id.tv_dpt_time)
    TextView mFlightDptTime;
    @BindView(R.id.tv_arr_time)
    TextView mFlightArrTime;
    @BindView(R.id.tv_flight_times)
    TextView mFlightTimes;
    @BindView(R.id.tv_dpt_airport)
    TextView mFlightDptAirport;
    @BindView(R.id.tv_arr_airport)
    TextView mFlightArrAirport;
    @BindView(R.id.tv_flight_desc)
    TextView mFlightDesc;

    /**
     * Flight detail from the last bindHeaderData call; passed to every listener callback and null
     * until the first load succeeds.
     */
    private FlightDetailModel mFdm;
    private OnClickVendorListener mListener;


    public FlightVendorAdapter() {
        super(R.layout.vendor_plane_recycler_item);
    }

    public void setListener(OnClickVendorListener listener) {
        mListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final VendorModel item) {
        helper.setText(R.id.tv_ticket_price, "￥"+item.getBarePrice());
        TextView mTvCabin = helper.getView(R.id.tv_cabin);
        String cabin;
        // Cabin types 1 and 5 both map to first class and 2 maps to business; any other value maps
        // to economy.
        switch (item.getCabinType()){
            case 1:
                cabin = "头等舱";
                break;
            case 2:
                cabin = "商务舱";
                break;
            case 5:
                cabin = "头等舱";
                break;
            default:
                cabin = "经济舱";
                break;
        }
        // A discount of "10" means full fare. For example, type 2 with discount "10" gives "全价商务舱
        // ", while type 3 with discount "8.5" gives "经济舱8.5折  ".
        cabin = item.getDiscount().equals("10") ? "全价" + cabin + "  " : cabin + item.getDiscount() + "折  ";
        mTvCabin.setText(cabin);
        SpannableString remark = new SpannableString("退改签");
        // The span covers the whole link text, so a tap anywhere on it counts.
        remark.setSpan(new MClickSpan(), 0, remark.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvCabin.append(remark);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        mTvCabin.setMovementMethod(LinkMovementMethod.getInstance());
        // MClickSpan reads the offer back from this tag, so it must be reset on every bind because
        // rows are recycled.
        mTvCabin.setTag(item);
        // Replaced on every bind so the button always reports the offer currently shown in this
        // row.
        helper.getView(R.id.btn_destine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onClickVendor(mFdm, item);
                }
            }
        });
    }

    @Override
    public int addHeaderView(View header) {
        // Looks up the header's text views into this adapter's fields before the header is added
        // to the list.
        ButterKnife.bind(this, header);
        return super.addHeaderView(header);
    }

    @SuppressLint("SimpleDateFormat")
    public void bindHeaderData(FlightVendorParamModel param, FlightDetailModel data) {
        this.mFdm = data;
        mFlightNo.setText(data.getCom());
        mFlightNo.append(param.getFlightNo());
        // The parameter's date gets midnight appended, is parsed, and is reformatted as month-day
        // plus the full weekday name in the device's default locale.
        String day = TimeFormatUtils.date2String(TimeFormatUtils.string2Date(
                param.getDate() + " 00:00:00"), new SimpleDateFormat("MM-dd EEEE"));
        mFlightDate.setText(day);
        mFlightDptTime.setText(data.getBtime());
        mFlightArrTime.setText(data.getEtime());

        mFlightTimes.setText(param.getFlightTimes());
        mFlightDptAirport.setText(data.getDepAirport());
        mFlightDptAirport.append(data.getDepTerminal());
        mFlightArrAirport.setText(data.getArrAirport());
        mFlightArrAirport.append(data.getArrTerminal());

        mFlightDesc.setText(param.getFlightTypeFullName());
        mFlightDesc.append("  准点率");
        mFlightDesc.append(data.getCorrect());
        // Ends the description with the on-time rate and whether a meal is served.
        mFlightDesc.append(data.isMeal()?"  有餐食":"  无餐食");

    }

    /**
     * Returns the detail from the last bindHeaderData call, or null if none has been bound yet.
     */
    public FlightDetailModel getHeaderData() {
        return mFdm;
    }

    public interface OnClickVendorListener {
        void onClickVendor(FlightDetailModel fdm, VendorModel vendorModel);
        void onClickRemark(FlightDetailModel fdm, VendorModel vendorModel);
    }

    /**
     * Inner class, so it reads the adapter's current mListener and mFdm at tap time.
     */
    class MClickSpan extends ClickableSpan  {
        @Override
        public void onClick(View widget) {
            if (mListener != null) {
                VendorModel tag = (VendorModel) widget.getTag();
                mListener.onClickRemark(mFdm, tag);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#008df9"));
            ds.setUnderlineText(true);
            // Sizes the link text from the 12sp dimension, using the adapter's context.
            ds.setTextSize(mContext.getResources().getDimension(R.dimen.text_12sp));
        }
    }
}
