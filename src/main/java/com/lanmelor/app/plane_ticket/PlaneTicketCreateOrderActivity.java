/*
 * Drives the order form for booking a plane ticket. It loads booking details through the presenter
 * from the FlightBookingParamModel passed under "data". It fills in the flight header and prices,
 * collects passengers from the contact picker, and shows an optional reimbursement-voucher section
 * with express delivery. On submit it sends the accumulated PlaneTicketOrderParamModel and then
 * opens the order detail screen. Price fields from loadSuccess, the adult and child counts, and
 * the voucher flag are shared state. setDetail and the cost popup both derive totals from them, so
 * every change to any of them is followed by setDetail.
 */
package com.lanmelor.app.plane_ticket;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lanmelor.app.R;
import com.lanmelor.app.contact.FavoriteContactActivity;
import com.lanmelor.app.plane_ticket.dialog.CostDetailPopupWindow;
import com.lanmelor.app.plane_ticket.dialog.FlightInfoDialog;
import com.lanmelor.app.plane_ticket.presenter.PlaneCreateOrderContract;
import com.lanmelor.app.plane_ticket.presenter.PlaneCreateOrderPresenter;
import com.lanmelor.app.utils.date.TimeFormatUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.lansarix.mvp.base.ui.PresenterActivity;
import org.lansarix.mvp.net.bean.app.FiWithCIModel;
import org.lansarix.mvp.net.bean.request.FlightBookingParamModel;
import org.lansarix.mvp.net.bean.request.PlaneTicketOrderParamModel;
import org.lansarix.mvp.net.bean.response.ContactModel;
import org.lansarix.mvp.net.bean.response.PlaneCreateOrderModel;
import org.lansarix.mvp.net.bean.response.booking.BookingModel;
import org.lansarix.mvp.net.bean.response.booking.FlightInfoModel;
import org.lansarix.mvp.net.bean.response.booking.PackageInfoModel;

public class PlaneTicketCreateOrderActivity extends PresenterActivity<PlaneCreateOrderContract.Presenter>
        implements PlaneCreateOrderContract.View {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_date)
    TextView mDate;
    @BindView(R.id.tv_cabin)
    TextView mCabin;
    @BindView(R.id.tv_express_type)
    TextView mTvType;
    @BindView(R.id.tv_support_child)
    TextView mSupportChild;
    @BindView(R.id.tv_desc)
    TextView mDesc;
    @BindView(R.id.tv_price)
    TextView mPrice;
    @BindView(R.id.tv_other_cost)
    TextView mOtherCost;
    @BindView(R.id.tv_detail)
    TextView mDetail;
    @BindView(R.id.tv_express_cost)
    TextView mExpressCost;
    @BindView(R.id.btn_add_contact)
    Button mAddContact;
    @BindView(R.id.ll_container)
    LinearLayout mLLContainer;
    @BindView(R.id.tv_hint)
    TextView mHint;
    @BindView(R.id.ll_bottom)
    LinearLayout mBottom;
    @BindView(R.id.ll_reimbursement_voucher)
    LinearLayout mLLReimbursementVoucher;
    @BindView(R.id.et_contact_name)
    EditText mContactName;
    @BindView(R.id.et_contact_phone)
    EditText mContactPhone;
    @BindView(R.id.ll_tax_number)
    LinearLayout mLLTaxNumber;
    @BindView(R.id.et_invoices)
    EditText mInvoices;
    @BindView(R.id.et_address)
    EditText mAddress;
    @BindView(R.id.et_tax_num)
    EditText mTaxNum;
    @BindView(R.id.et_phone)
    EditText mPhone;
    private FlightBookingParamModel mParamModel;
    private PlaneTicketOrderParamModel mOrderParamModel;

    private Context mContext;
    /**
     * These prices start at zero and keep that value whenever loadSuccess finds no matching price
     * data.
     */
    private double mAdultTicketPrice;
    private double mChildTicketPrice;
    private double mOtherAdultCostPrice;
    private double mOtherChildCostPrice;
    private double mExpressCostPrice;
    /**
     * The defaults of one adult and no child apply only until the first picker result resets both
     * counts.
     */
    private int adultNum = 1;
    private int childNum = 0;

    /**
     * Starts true and becomes false when the price data has no "CHI" entry. It controls the
     * child-support label and is passed to the contact picker.
     */
    private boolean hasChild = true;
    private CostDetailPopupWindow mCDetailPw;
    private BookingModel mModel;
    private boolean hasReimbursementVoucher = false;
    /**
     * Time of the last popup dismissal, used to ignore a cost-detail tap that follows the
     * dismissal too closely.
     */
    private long dismissMillis;
    @SuppressLint("SimpleDateFormat")
    private SimpleDateFormat sdf = new SimpleDateFormat("MM-dd EEEE");


    @Override
    protected boolean initArgs(Bundle bundle) {
      // Returns false when there is no bundle or no parcelable under "data", and only then.
      if (bundle != null) {
        mParamModel = bundle.getParcelable("data");
        return mParamModel != null;
      }
      return false;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mContext = this;

        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);//设置返回键可用
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setTitle(" ");
    }

    @Override
    protected void initData() {
        // A fresh order model is created before loading starts, because loadSuccess writes the
        // booking result into it.
        mOrderParamModel = new PlaneTicketOrderParamModel();
        setPresenter(new PlaneCreateOrderPresenter(this));
        mPresenter.loadData(mParamModel);
    }

    /**
     * 点击航班信息
     */
    @OnClick(R.id.tv_detail)
    void onClickFlight() {
        // Only the first flight segment is shown in the dialog, and nothing happens before booking
        // data has loaded or when the list is empty.
        if (mModel != null && mModel.getFlightInfo() != null) {
            List<FlightInfoModel> data = mModel.getFlightInfo();
            if (data.size() > 0) {
                FlightInfoDialog flightInfoDialog = new FlightInfoDialog();
                Bundle bundle = new Bundle();
                bundle.putParcelable("data", data.get(0));
                flightInfoDialog.setArguments(bundle);
                flightInfoDialog
                        .show(getSupportFragmentManager(), FlightInfoDialog.class
                                .getName());
            }

        }
    }

    /**
     * 添加乘机人
     */
    @OnClick(R.id.btn_add_contact)
    void onClickAddContact() {
        Intent intent = new Intent(mContext, FavoriteContactActivity.class);
        intent.putExtra("key_has_select", true);
        // Sends the current passenger list only once one exists, meaning after a picker result.
        // Request code 101 is the one that onActivityResult handles.
        if (mOrderParamModel.getPassengers() != null) intent.putExtra("data", mOrderParamModel.getPassengers());
        intent.putExtra("key_support_child", hasChild);
        startActivityForResult(intent, 101);

    }

    @OnCheckedChanged(value = R.id.cb_has_reimbursement_voucher)
    void onChecked(boolean checked) {
        hasReimbursementVoucher = checked;
        // The total is recomputed because the express fee counts only while the voucher is wanted.
        setDetail();
        mLLReimbursementVoucher.setVisibility(checked ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.ll_invoices)
    void onClickInvoices() {
        // A single-column picker. Choosing 个人 hides the tax-number row, and any other choice shows
        // it.
        List<String> options1Items = Arrays.asList("个人", "企业");

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1);
                mTvType.setText(tx);
                if (tx.equals("个人")) {
                    mLLTaxNumber.setVisibility(View.GONE);
                } else {
                    mLLTaxNumber.setVisibility(View.VISIBLE);
                }
            }
        }).build();
        // Only the first level gets data, so options1 is the one index the listener reads.
        pvOptions.setPicker(options1Items, null, null);
        pvOptions.show();

    }

    /**
     * 费用详情
     */
    @OnClick(R.id.ll_cost_detail)
    void onClickCostDetail() {
        // The popup is built once and then reused. Its prices are rebound on every show, so it
        // reflects the current counts and voucher flag.
        if (mCDetailPw == null) {
            mCDetailPw = new CostDetailPopupWindow(mContext);
            mCDetailPw
                    .bindData(mAdultTicketPrice, mOtherAdultCostPrice, adultNum, mChildTicketPrice,
                            mOtherChildCostPrice, childNum, hasReimbursementVoucher, mExpressCostPrice);
            mCDetailPw.setOutsideTouchable(true);
            mCDetailPw.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    dismissMillis = System.currentTimeMillis();
                }
            });

            ColorDrawable dw = new ColorDrawable(0000000000);
            mCDetailPw.setBackgroundDrawable(dw);
            mCDetailPw.showAtLocation(mBottom, Gravity.BOTTOM, 0,
                    mBottom.getHeight());
        } else {
            // A tap within 500 ms of dismissal is ignored. For example, with dismissal at t and a
            // tap at t+300, the popup stays closed, so the touch that closed it by touching
            // outside does not reopen it. Taps while it is already showing are also ignored.
            if (System.currentTimeMillis() - dismissMillis > 500 && !mCDetailPw.isShowing()) {
                mCDetailPw
                        .bindData(mAdultTicketPrice, mOtherAdultCostPrice, adultNum, mChildTicketPrice,
                                mOtherChildCostPrice, childNum, hasReimbursementVoucher, mExpressCostPrice);
                mCDetailPw.showAtLocation(mBottom, Gravity.BOTTOM, 0,
                        mBottom.getHeight());
            }

        }
    }

    /**
     * 提交订单
     */

    @OnClick(R.id.btn_submit_order)
    void onClickCommitOrder() {
        // The contact name and phone are trimmed but not validated here.
        mOrderParamModel.setContact(mContactName.getText().toString().trim());
        mOrderParamModel.setContactMob(mContactPhone.getText().toString().trim());
        if (hasReimbursementVoucher) {
            mOrderParamModel.setNeedXcd(true);
            // The invoice type is taken from the label the picker wrote, and the express fields
            // are filled only while the voucher is wanted.
            mOrderParamModel
                    .setExpressInfo(mTvType.getText().toString(), mInvoices.getText().toString().trim(),
                            mAddress.getText().toString().trim(), mTaxNum.getText().toString().trim(),
                            mPhone.getText().toString().trim());

        } else {
            mOrderParamModel.setNeedXcd(false);
        }
        mPresenter.commitOrder(mOrderParamModel);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.plane_ticket_activity_create_order;
    }

    @Override
    public void loadSuccess(BookingModel model) {
        // A null model is kept as is and leaves the view untouched, so later taps on the flight
        // details do nothing.
        mModel = model;
        if (mModel != null) {
            mOrderParamModel.setBookingResult(mModel);
            if (this.mModel.getPriceInfo() != null && this.mModel.getPriceInfo().getPriceTag() != null) {
                // The adult surcharge is the sum of getTof and getArf, while the child surcharge
                // uses getChildtof alone. For example, 50 plus 10 gives an adult surcharge of 60.
                mOtherAdultCostPrice = this.mModel.getPriceInfo().getTof() + this.mModel.getPriceInfo().getArf();
                mOtherChildCostPrice = this.mModel.getPriceInfo().getChildtof();
                List<PackageInfoModel> adult = this.mModel.getPriceInfo().getPriceTag().get("ADU");
                List<PackageInfoModel> child = this.mModel.getPriceInfo().getPriceTag().get("CHI");
                // The first "ADU" package's bare price becomes the adult fare. An empty or missing
                // list keeps the previous value.
                if (adult != null && adult.size() > 0) {
                    mAdultTicketPrice = adult.get(0).getBarePrice();
                }
                // A missing "CHI" list means children are not supported. A present but empty list
                // still counts as supported, with the child fare left unchanged.
                if (child == null) {
                    hasChild = false;
                } else {
                    hasChild = true;
                    if (child.size() > 0) {
                        mChildTicketPrice = child.get(0).getBarePrice();
                    }
                }
            }
            if (mModel.getExpressInfo() != null) {
                mExpressCostPrice = mModel.getExpressInfo().getPrice();
            }


            bindViewData();
        }
    }

    @Override
    public void onCommitSuccess(PlaneCreateOrderModel orderInfo) {
        Intent intent = new Intent(mContext, PlaneTicketOrderDetailActivity.class);
        intent.putExtra("key_order_data",
                new FiWithCIModel(mOrderParamModel, orderInfo));
        intent.putExtra("key_order_type", 0);
        startActivity(intent);
        finish();
    }



    /**
     * 显示数据
     */
    private void bindViewData() {
        // Fills the header, fares and initial total from the fields set in loadSuccess. It must
        // run after those fields are assigned.
        mSupportChild.setVisibility(hasChild ? View.VISIBLE : View.GONE);
        mDesc.setText(mModel.getTicketTime());
        mExpressCost.setText("快递费用: ");
        mExpressCost.append(String.valueOf(mExpressCostPrice));
        mExpressCost.append("元");

        if (mModel.getFlightInfo() != null && mModel.getFlightInfo().size() > 0) {
            FlightInfoModel model = mModel.getFlightInfo().get(0);
            // For a 2-character departure city and a 3-character arrival city, the text is 8
            // characters and the span covers [2, 5). That is the " ⇀ " between the cities, which
            // is drawn at the larger size.
            String totalText = model.getDptCity() + " ⇀ " + model.getArrCity();
            SpannableString spannableString = new SpannableString(totalText);
            spannableString
                    .setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.text_32sp)),
                            model.getDptCity().length(), totalText.length() - model.getArrCity().length(), Spanned
                            .SPAN_EXCLUSIVE_EXCLUSIVE);
            mTitle.setText(spannableString);
            String date = TimeFormatUtils
                    .date2String(TimeFormatUtils.string2Date(model.getDptDate() + " 00:00:00"), sdf);
            mDate.setText(date);
            mDate.append(" ");
            mDate.append(model.getDptTime());
            // The arrival time is shown only when arrival falls on the departure date.
            if (TextUtils.equals(model.getDptDate(), model.getArrDate())) {
                mDate.append(" - ");
                mDate.append(model.getArrTime());
            }
            mCabin.setText(model.getCcbcn());
        }

        mPrice.setText("￥");
        mPrice.append(String.valueOf(mAdultTicketPrice));
        mOtherCost.setText("机建 + 燃油 ￥");
        mOtherCost.append(String.valueOf(mOtherAdultCostPrice));
        mOtherCost.append("元");
        mDetail.setText("￥");
        // This first total assumes one adult and no voucher, and setDetail replaces it once
        // passengers or the voucher change.
        mDetail.append(String.valueOf(mAdultTicketPrice + mOtherAdultCostPrice));
        mDetail.append("元");

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 101) {
                // Before the first picker result, passengers is null and the container still holds
                // only the hint and the add button. Afterwards it is cleared and rebuilt so
                // earlier passenger rows are not duplicated.
                if (mOrderParamModel.getPassengers() != null) {
                    mLLContainer.removeAllViews();
                    mLLContainer.addView(mHint);
                    mLLContainer.addView(mAddContact);
                }
                List<ContactModel> models = data.getParcelableArrayListExtra("data");
                // The counts are reset on every return from the picker.
                adultNum = 0;
                childNum = 0;
                // An empty result still sets an empty list, so later deletions and the next picker
                // call work with a non-null list.
                if (models == null || models.size() == 0) {
                    mOrderParamModel.setPassengers(new ArrayList<ContactModel>());
                    setDetail();
                } else {
                    mOrderParamModel.setPassengers((ArrayList<ContactModel>) models);
                    for (final ContactModel contact : models) {
                      createContactView(contact);
                        // getAdult() equal to 1 is counted as a child. Any other value counts as
                        // an adult.
                        if (contact.getAdult() == 1) {  //儿童票
                            childNum++;
                        } else {
                            adultNum++;
                        }
                    }
                    setDetail();
                }

            }
        }
    }

    private void setDetail() {
        mDetail.setText("￥");
        // For example, an adult fare of 500 with a 50 surcharge for 2 adults, plus a child fare of
        // 250 with no surcharge for 1 child, gives 1350. The voucher adds the express fee, so 20
        // more gives 1370.
        double money = (mAdultTicketPrice + mOtherAdultCostPrice) * adultNum + ((mChildTicketPrice + mOtherChildCostPrice) * childNum);
        if (hasReimbursementVoucher) {
            money += mExpressCostPrice;
        }
        mDetail.append(String.valueOf(money));
        mDetail.append("元");
    }

    /**
     * Inflates one passenger row and gives it a delete button that undoes the row's effect on the
     * list, the view and the counts.
     */
    private void createContactView( final ContactModel contact) {
      final View view = getLayoutInflater().inflate(R.layout.plane_contact_info, mLLContainer,
              false);
      view.findViewById(R.id.cb_delete).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Removal uses the same object that was added to the list, and the count changed matches
          // the rule used when counting in onActivityResult.
          mOrderParamModel.getPassengers().remove(contact);
          mLLContainer.removeView(view);
          if (contact.getAdult() == 1) childNum--; else adultNum--;
          setDetail();
        }
      });
      ((TextView) view.findViewById(R.id.tv_name)).setText(contact.getName());
      TextView cardNo = view.findViewById(R.id.tv_card_no);

      // Codes outside the four listed cases fall to the generic label.
      switch (contact.getCardType()) {
        case "NI": //身份证
          cardNo.setText("身份证: ");
          break;
        case "HK": //港澳通行证
          cardNo.setText("港澳通行证: ");
          break;
        case "PP": //护照
          cardNo.setText("护照: ");
          break;
        case "TW": //台胞证
          cardNo.setText("台胞证: ");
          break;
        default:  //其他
          cardNo.setText("其他:  ");
          break;
      }

      cardNo.append(contact.getCardNo());

      // Inserts the row before the container's last child, which is the add button after a
      // rebuild, so the button stays at the bottom.
      mLLContainer.addView(view, mLLContainer.getChildCount() - 1);
    }

}
