/*
 * Booking form for one train and seat class: it shows the journey and seat passed in its
 * arguments, collects passengers, a contact phone and an optional extra service, and hands the
 * order to a presenter. initArgs must run before initWidget, because the widget setup reads mModel
 * and seatModel and every price uses seatModel. The adult list (chosen in ContactListFragment) and
 * the child list (copies of the first adult) drive the total shown by updatePrice and the count
 * fed to the seat-picker child fragment. After a successful commit a waiting dialog appears, and a
 * later EventBus message either opens the order detail or shows the message it carries. The phone
 * number is stored in shared preferences on success and pre-filled on the next visit.
 */
package com.lanmelor.app.train;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnticipateInterpolator;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.common.PresenterAwesomeFragment;
import com.common.dialog.ConfirmDialog;
import com.common.dialog.PromptDialog;
import com.lanmelor.app.R;
import com.lanmelor.app.train.bean.SeatModel;
import com.lanmelor.app.train.bean.TrainTicketCreateModel;
import com.lanmelor.app.train.contact.ContactListFragment;
import com.lanmelor.app.train.dialog.DetailPopup;
import com.lanmelor.app.train.dialog.RobbingTicketDialog;
import com.lanmelor.app.train.presenter.TicketYdContract;
import com.lanmelor.app.train.presenter.TicketYdPresenter;
import com.lanmelor.app.umeng.bean.CustomMessage;
import com.lanmelor.app.utils.DensityUtil;
import com.lanmelor.app.welcome.AppEntranceActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.bravolia.navigation.FragmentHelper;
import me.bravolia.navigation.NavigationFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.lansarix.mvp.net.bean.response.ContactModel;
import org.lansarix.mvp.net.bean.response.train.TrainInfoBean;

/**
 * Acts as the View half of TicketYdContract; the presenter reports back through showError and
 * onCommitResult.
 */
public class TrainTicketYdFragment extends PresenterAwesomeFragment<TicketYdContract.Presenter> implements TicketYdContract.View {

    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_arr_time)
    TextView tvArrTime;
    @BindView(R.id.tv_train_no)
    TextView tvTrainNo;
    @BindView(R.id.tv_run_time)
    TextView tvRunTime;
    @BindView(R.id.tv_from_station)
    TextView tvFromStation;
    @BindView(R.id.tv_to_station)
    TextView tvToStation;
    @BindView(R.id.tv_seat_name)
    TextView tvSeatName;
    @BindView(R.id.tv_seat_price)
    TextView tvSeatPrice;
    /**
     * Train from the "data" argument; when it is null, initWidget leaves every view as the layout
     * set it.
     */
    private TrainInfoBean mModel;
    /**
     * Seat class from the "seat" argument; its price times the passenger count is the base of
     * every total.
     */
    private SeatModel seatModel;
    @BindView(R.id.et_phone)
    EditText mPhone;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.cb_agree)
    CheckBox mAgree;
    @BindView(R.id.ll_container)
    LinearLayout mLLContainer;
    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;
    @BindView(R.id.cb_service)
    CheckBox mCbService;
    @BindView(R.id.iv_arrow)
    ImageView mArrow;
    @BindView(R.id.ll_bottom)
    LinearLayout mBottom;
    /**
     * Order under construction, created in initArgs with the train and filled with the standing
     * choice, seats and phone at commit time.
     */
    private TrainTicketCreateModel createModel;

    /**
     * Adult passengers, replaced wholesale by the list ContactListFragment confirms.
     */
    private List<ContactModel> contactModels = new ArrayList<>();
    /**
     * Child passengers added one at a time, each a copy of the first adult; cleared whenever the
     * adult list is chosen again.
     */
    private List<ContactModel> contactChildModels = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.train_fragment_ticket_yd;
    }

    @Override
    protected void onFirstInit() {
        setTitle("填写订单");
        // The guard keeps the fragment registered once even if this runs again; onDestroy
        // unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        mModel = bundle.getParcelable("data");
        seatModel = bundle.getParcelable("seat");
        createModel = new TrainTicketCreateModel();
        createModel.setTrainModel(mModel);
    }

    /**
     * Seat-picker child, created only for the seat-name groups tested in initWidget; it stays null
     * for any other seat class, and every use checks for that.
     */
    private TrainSelectSeat2Fragment fragment;

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        if (mModel != null) {
            tvStartTime.setText(mModel.getStart_time());
            tvArrTime.setText(mModel.getArrive_time());
            tvFromStation.setText(mModel.getFrom_station_name());
            tvToStation.setText(mModel.getTo_station_name());
            tvTrainNo.setText(mModel.getTrain_code());

            // Run time is expected as "hours:minutes"; e.g. "05:30" splits into two parts and
            // shows as 05, the hours text, 30, the minutes text, while any other shape such as
            // "05:30:00" leaves the view unchanged.
            String run = mModel.getRun_time();
            if (run != null) {
                String[] runs = run.split(":");
                if (runs.length == 2) {
                    tvRunTime.setText(runs[0]);
                    tvRunTime.append("小时");
                    tvRunTime.append(runs[1]);
                    tvRunTime.append("分钟");
                }
            }
            tvSeatName.setText(seatModel.getSeatName());
            tvSeatPrice.setText("¥");
            tvSeatPrice.append(String.valueOf(seatModel.getSeatPrice()));

            Bundle bundle = new Bundle();
            // The seat name picks the picker type: the first two names give type 0, the next gives
            // 1 and the next gives 2; count starts at 0 because no passenger is chosen yet.
            if (TextUtils.equals("特等座", seatModel.getSeatName()) || TextUtils.equals("商务座", seatModel.getSeatName())) {
                fragment = new TrainSelectSeat2Fragment();
                bundle.putInt("count", 0);
                bundle.putInt("type", 0);
            } else if (TextUtils.equals("一等座", seatModel.getSeatName())) {
                fragment = new TrainSelectSeat2Fragment();
                bundle.putInt("type", 1);
                bundle.putInt("count", 0);
            } else if (TextUtils.equals("二等座", seatModel.getSeatName())) {
                fragment = new TrainSelectSeat2Fragment();
                bundle.putInt("type", 2);
                bundle.putInt("count", 0);
            }

            if (fragment != null) {
                fragment.setArguments(bundle);
                // Tag "s" names the child inside fl_container; the field keeps the reference used
                // later for setCount and getString.
                getChildFragmentManager().beginTransaction().add(R.id.fl_container, fragment, "s").commit();
            }

            // Shows the starting total, which is 0.0 with no passengers and the service box
            // unchecked.
            updatePrice();
            SharedPreferences m = mContext.getSharedPreferences(AppEntranceActivity.APP_BIZ_PARAM, Context.MODE_PRIVATE);
            // The key is the class's simple name; onCommitResult writes the last successful phone
            // under it, and the default is empty on first use.
            String phone = m.getString(TrainTicketYdFragment.class.getSimpleName(), "");
            mPhone.setText(phone);

        }
    }

    @Override
    protected void initData() {
        super.initData();
        // The presenter gets this fragment as its View, so its results come back through showError
        // and onCommitResult.
        setPresenter(new TicketYdPresenter(this));
    }

    @OnClick(R.id.tv_service)
    void onClickService() {
        // Toggles the extra-service checkbox; the arrow turns to 90 degrees when the box is shown
        // and back to 0 when it is hidden, over 500 ms.
        if (mCbService.getVisibility() == View.GONE) {
            mCbService.setVisibility(View.VISIBLE);
            mArrow.animate().rotation(90f).setInterpolator(new AnticipateInterpolator(1f)).setDuration(500).start();
        } else {
            mCbService.setVisibility(View.GONE);
            mArrow.animate().rotation(0f).setInterpolator(new AnticipateInterpolator(1f)).setDuration(500).start();
        }
    }

    @OnCheckedChanged(R.id.cb_service)
    void onCheck(boolean checked) {
        // Checking the extra service adds a flat 5 to the total, so the total is recomputed on
        // each change.
        updatePrice();
    }

    DetailPopup popup;

    @OnClick(R.id.tv_cost_detail)
    void onClickCostDetail() {
        // Mirrors updatePrice for the breakdown: e.g. price 100.0, 2 adults and 1 child with the
        // service on give desc "100.0*3", insurance "5.0" and total 305.0; with no passengers desc
        // is "0.0".
        String insurance = mCbService.isChecked() ? "5.0" : "0.0";
        int count = contactModels.size() + contactChildModels.size();
        double price = seatModel.getSeatPrice() * count;
        price += (mCbService.isChecked() ? 5 : 0);
        String desc;
        if (count == 0) {
            desc = "0.0";
        } else {
            desc = seatModel.getSeatPrice() + "*" + count;
        }
        popup = new DetailPopup(getContext(), desc, insurance, String.valueOf(price));
        popup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        Log.d("Navigation", "onClickCostDetail: " + mBottom.getMeasuredHeight());

        // show above the bottom bar, and above the navigation bar if there is one
        int offset = mBottom.getMeasuredHeight();
        offset = DensityUtil.checkDeviceHasNavigationBar(mContext) ? offset + DensityUtil.getDaoHangHeight(mContext) : offset;
        // With Gravity.BOTTOM the y offset lifts the popup's bottom edge that many pixels above
        // the screen bottom.
        popup.showAtLocation(mBottom, Gravity.BOTTOM, 0, offset);
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The reference is cleared half a second after dismissal, and only if the popup is
                // not showing again by then; onDestroy dismisses whatever is still held.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (popup != null && !popup.isShowing()) {
                            popup = null;
                        }
                    }
                }, 500);
            }
        });
    }

    @OnClick(R.id.fl_add)
    void onClickAddContact() {
        NavigationFragment navigationFragment = getNavigationFragment();
        if (navigationFragment != null) {
            ContactListFragment fragment = new ContactListFragment();
            FragmentHelper.getArguments(fragment).putBoolean("show", true);
            // The contact list opens preloaded with the current adults, so the user edits the
            // existing choice.
            fragment.setData(contactModels);
            fragment.setConfirmListener(new ContactListFragment.OnConfirmListener() {
                @Override
                public void onConfirm(List<ContactModel> models) {
                    // Confirming replaces the adults and drops every child, then rebuilds all
                    // passenger rows from scratch.
                    contactModels = models;
                    if (TrainTicketYdFragment.this.fragment != null) {
                        // The picker's count becomes the adult count alone, because the children
                        // are cleared below.
                        TrainTicketYdFragment.this.fragment.setCount(models.size());
                    }
                    // remove every passenger view, keeping the last child of the container
                    int childCount = mLLContainer.getChildCount();
                    if (childCount > 1) {
                        contactChildModels.clear();
                        // Each pass removes the row just above the last child: e.g. rows [A, B,
                        // last] with childCount 3 run twice, removing index 1 and then index 0,
                        // which leaves [last].
                        for (int i = 0; i < childCount - 1; i++) {
                            int currentChildCount = mLLContainer.getChildCount();
                            Log.d("Navigation", "currentChildCount: " + currentChildCount);
                            mLLContainer.removeViewAt(currentChildCount - 2);
                        }
                    }
                    for (ContactModel model : models) {
                        createContactView(model);
                    }
                    updatePrice();
                }
            });
            navigationFragment.pushFragment(fragment);
        }
    }

    private void updatePrice() {
        // Total = seat price x (adults + children), plus 5 when the service box is checked; e.g.
        // 54.5 with 2 passengers and no service shows 109.0.
        int count = contactModels.size() + contactChildModels.size();
        double price = seatModel.getSeatPrice() * count;
        price += (mCbService.isChecked() ? 5 : 0);
        tvCost.setText("总计: ¥");
        tvCost.append(String.valueOf(price));
    }

    @OnClick(R.id.fl_child_add)
    void onClickChildContact() {

        // A child needs at least one adult, whose data it copies, and adults plus children may not
        // exceed five; both inner checks show the same limit message.
        if (contactModels != null && contactModels.size() > 0) {
            if (contactModels.size() < 5) {
                if (contactChildModels.size() + contactModels.size() < 5) {
                    ContactModel parent = contactModels.get(0);
                    final ContactModel child = new ContactModel();
                    child.copy(parent);
                    // Adult flag 1 marks a child; createContactView labels 0 as adult and any
                    // other value as child.
                    child.setAdult(1);
                    createContactView(child);
                    contactChildModels.add(child);
                    if (fragment != null) {
                        fragment.setCount(contactModels.size() + contactChildModels.size());
                    }
                } else {
                    Toast.makeText(mContext, "每单最多添加五人,超过五人请分批下单", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(mContext, "每单最多添加五人,超过五人请分批下单", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(mContext, "请添加一位成年乘客人!", Toast.LENGTH_SHORT).show();
        }
        // Runs on every path, so the total is refreshed even when nothing was added.
        updatePrice();
    }

    /**
     * Inflates one passenger row without its delete box and inserts it just before the container's
     * last child, so that child stays at the bottom.
     */
    private void createContactView(ContactModel child) {
        LayoutInflater inflater = getLayoutInflater();
        View item = inflater.inflate(R.layout.plane_contact_info, mLLContainer, false);
        item.findViewById(R.id.cb_delete).setVisibility(View.GONE);
        TextView name = item.findViewById(R.id.tv_name);
        name.setText(child.getName());
        name.append("   ");
        name.append(child.getAdult() == 0 ? "成人" : "儿童");

        TextView cardNo = item.findViewById(R.id.tv_card_no);
        // Card types HK, PP and TW get their own labels; every other value falls back to the
        // identity-card label.
        switch (child.getCardType()) {
            case "HK":
                cardNo.setText("港澳通行证: ");
                break;
            case "PP":
                cardNo.setText("护照: ");
                break;
            case "TW":
                cardNo.setText("台胞证: ");
                break;
            default:
                cardNo.setText("身份证: ");
                break;
        }
        cardNo.append(child.getCardNo());
        mLLContainer.addView(item, mLLContainer.getChildCount() - 1);
    }

    @OnClick(R.id.tv_notes)
    void onClickXz() {
        NavigationFragment fragment = getNavigationFragment();
        if (fragment != null) {
            fragment.pushFragment(new TrainNotesFragment());
        }
    }

    /**
     * Blocks a second submission once a commit is sent; showError clears it so the user can retry.
     */
    private boolean isCommit;

    @OnClick(R.id.btn_yd)
    void onClickYd() {
        if (!isCommit) {
            if (mAgree.isChecked()) {
                // The agree box sets the order's accept-standing flag to "yes" or "no".
                createModel.setIs_accept_standing("yes");
            } else {
                createModel.setIs_accept_standing("no");
            }
            String phone = mPhone.getText().toString();
            // Only the length is checked: any text of 11 or more characters passes.
            if (TextUtils.isEmpty(phone) || phone.length() < 11) {
                Toast.makeText(mContext, "请正确输入手机号", Toast.LENGTH_SHORT).show();
                return;
            }
            if (fragment != null) {
                // The picker's chosen seats are copied only when it returns non-null; otherwise
                // the order keeps its earlier value.
                String s = fragment.getString();
                if (s != null) {
                    createModel.setChoose_seats(s);
                }
            }

            createModel.setOrderuserphone(phone);
            if (contactModels != null && contactModels.size() > 0) {
                // Commit needs at least one adult; the flag is set only after the call, so the
                // empty-passenger path leaves the button usable.
                mPresenter.commit(createModel, seatModel, contactModels, contactChildModels, mCbService.isChecked());
            } else {
                Toast.makeText(mContext, "请选择出行乘客", Toast.LENGTH_SHORT).show();
                return;
            }
            isCommit = true;
        } else {
            Toast.makeText(mContext, "订单已提交,请勿重新提交!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // A failed commit re-enables the order button.
        isCommit = false;
    }

    private RobbingTicketDialog dialog;

    @Override
    public void onCommitResult() {
        // Saves the phone for the next visit, where initWidget reads it back.
        SharedPreferences tickets_order_fill = mContext.getSharedPreferences(AppEntranceActivity.APP_BIZ_PARAM, Context.MODE_PRIVATE);
        tickets_order_fill.edit().putString(TrainTicketYdFragment.class.getSimpleName(), mPhone.getText().toString()).apply();
        // The dialog is built once and reused if the result arrives again; its button asks whether
        // to jump to the order list or keep waiting.
        if (dialog == null) {
            dialog = new RobbingTicketDialog(mContext, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new ConfirmDialog(mContext).setMessage("请到订单里查看当前订单状态").setLeftButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            NavigationFragment navigationFragment = getNavigationFragment();
                            if (navigationFragment != null) {
                                // Confirming dismisses the waiting dialog and replaces the whole
                                // stack with the order list.
                                navigationFragment.replaceToRootFragment(new TrainOrderListFragment());
                            }
                        }
                    }).setRightButton("等待").show();
                }
            });
        }
        dialog.show();
    }

    /**
     * Runs on the main thread for every CustomMessage posted while the fragment is registered, and
     * closes the waiting dialog first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRobbingSuccess(CustomMessage msg) {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        NavigationFragment navigationFragment = getNavigationFragment();
        if (navigationFragment != null) {
            TrainOrderDetailFragment fragment = new TrainOrderDetailFragment();
            Bundle bundle = FragmentHelper.getArguments(fragment);
            Object data = msg.getData();
            if (data != null) {
                // Only a Map payload is handled: status "2" opens the order detail with orderId
                // under "key_id" plus the phone, and any other status shows the "mgs" entry in a
                // prompt.
                if (data instanceof Map) {
                    Map map = (Map) data;
                    String orderId = (String) map.get("orderId");
                    String status = (String) map.get("status");
                    if (TextUtils.equals(status, "2")) {
                        bundle.putString("key_id", orderId);
                        bundle.putString("phone", mPhone.getText().toString());
                        navigationFragment.replaceFragment(fragment);
                    } else {
                        new PromptDialog(mContext).setMessage((CharSequence) map.get("mgs")).show();
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the popup from outliving the fragment; unregistering pairs with
        // onFirstInit.
        if (popup != null) {
            popup.dismiss();
            popup = null;
        }
        EventBus.getDefault().unregister(this);
    }

}
