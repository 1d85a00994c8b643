/*
 * Runs the train ticket search screen: it keeps a SearchRequestModel whose departure and arrival
 * stations and travel date mirror three text views, starting from fixed default stations and the
 * current date. The swap button, a city picker shown through the navigation fragment (request
 * codes 1001 and 1002) and a calendar activity (request code 1003) each update both the model and
 * the matching text view together. A banner is filled from a helper request and turns taps into
 * screen launches, some of them described by a JSON payload. The search button pushes a
 * TrainTicketListFragment carrying the model, while the other buttons open the order list or offer
 * a customer service call.
 */
package com.lanmelor.app.train;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.BaseAwesomeFragment;
import com.common.dialog.ConfirmDialog;
import com.lanmelor.app.R;
import com.lanmelor.app.browse.BrowseActivity;
import com.lanmelor.app.commodity.CommodityMainActivity;
import com.lanmelor.app.common.MyApp;
import com.lanmelor.app.helper.TrainHelper;
import com.lanmelor.app.lib.CalendarSelectorActivity;
import com.lanmelor.app.line.farm_house.AgritainmentDetailActivity;
import com.lanmelor.app.plane_ticket.PlaneTicketMainActivity;
import com.lanmelor.app.train.bean.SearchRequestModel;
import com.lanmelor.app.train.city.SelectCityFragment;
import com.lanmelor.app.ui.LineDetailsActivity;
import com.lanmelor.app.ui.VheadsDetailActivity;
import com.lanmelor.app.utils.date.TimeFormatUtils;
import com.lanmelor.app.widget.banner.Banner;
import com.lanmelor.app.widget.banner.BannerAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.bravolia.navigation.AwesomeToolbar;
import me.bravolia.navigation.FragmentHelper;
import me.bravolia.navigation.NavigationFragment;

import org.json.JSONObject;
import org.lansarix.mvp.base.db.model.SowingMap;
import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.bean.response.train.CityBean;
import org.lansarix.mvp.net.callback.RxAppObserver;
import org.lansarix.mvp.util.gson.GlideApp;

public class TrainTicketMainFragment extends BaseAwesomeFragment {

    @BindView(R.id.iv_change)
    ImageView ivChange;
    @BindView(R.id.tv_plane_date)
    TextView tvDate;
    @BindView(R.id.tv_plane_start)
    TextView tvStart;
    @BindView(R.id.tv_plane_stop)
    TextView tvStop;
    @BindView(R.id.banner)
    Banner banner;
    /**
     * Created in onFirstInit and used by initData to load the banner, so initData depends on
     * onFirstInit having run first.
     */
    private TrainHelper mHelper;
    /**
     * Shared state for the whole screen: created in initWidget, then changed by the swap handler
     * and both result callbacks, and finally handed to the list screen on search.
     */
    private SearchRequestModel mSearchModel;
    @BindView(R.id.cb_gt)
    CheckBox cbGt;
    /**
     * Customer service number used both in the confirmation dialog's text and in the tel: URI of
     * the call intent.
     */
    static final String PHONE = "010-00000000";//客服电话

    @Override
    protected void onFirstInit() {
        super.onFirstInit();
        mHelper = new TrainHelper();
        setTitle("火车票");
        // The toolbar may be absent, in which case the screen keeps no custom back icon; when
        // present, its navigation button closes the whole hosting activity rather than popping a
        // single fragment.
        Drawable drawable = getResources().getDrawable(R.drawable.ic_back_arrow_left);
        AwesomeToolbar awesomeToolbar = getAwesomeToolbar();
        if (awesomeToolbar != null){
            awesomeToolbar.setNavigationIcon(drawable);
            awesomeToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Activity activity = getActivity();
                    if (activity != null) activity.finish();
                }
            });
        }
    }
    @Override
    @SuppressLint("SimpleDateFormat")
    protected void initWidget(View view) {
        super.initWidget(view);
        mSearchModel  = new SearchRequestModel();
        // One Calendar instant is formatted twice so the displayed date and the stored date always
        // agree: the display pattern gives month, day and full weekday name, while the model
        // stores a yyyy-MM-dd string.
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日 EEEE");
        String dateShow = TimeFormatUtils.date2String(calendar.getTime(),dateFormat);//展示的日期

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String dateFormatYMD = TimeFormatUtils.date2String(calendar.getTime(),simpleDateFormat);//格式化后的日期
        mSearchModel.setStartDate(dateFormatYMD);
        // Defaults pair each station name with its code; the text views below are set to the same
        // names so the screen and the model start in step.
        mSearchModel.setFromStation("北京");
        mSearchModel.setFromStationCode("BJP");
        mSearchModel.setToStation("上海");
        mSearchModel.setToStationCode("SHH");
        tvDate.setText(dateShow);
        tvStart.setText("北京");
        tvStop.setText("上海");

    }
    @Override
    protected int getLayoutId() {
        return R.layout.train_fragment_ticket_main;
    }
    @Override
    protected void initData() {
        super.initData();
        // The banner is configured only when the response status equals 1; any other status leaves
        // the banner without an adapter or click listener.
        mHelper.getSowingMap(6, new RxAppObserver<List<SowingMap>>(null) {
            @Override
            public void onResponseModelData(ResponseModel<List<SowingMap>> responseModel) {
                if (responseModel.getStatus() == 1) {
                    // The same list backs both the adapter and the click listener, so a tapped
                    // position indexes directly into the ad that was shown there.
                    final List<SowingMap> sowingMaps = responseModel.getData();
                    banner.setBannerAdapter(new BannerAdapter<SowingMap>(responseModel.getData()) {
                        @Override
                        public void bindImage(ImageView imageview, SowingMap data) {
                            GlideApp.with((Context) mContext).load(data.getAdpicture())
                                    .into(imageview);
                        }
                    });

                    banner.setOnBannerItemClickListener(new Banner.OnBannerItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            SowingMap sowingMap = sowingMaps.get(position);
                            // Ad types 0, 1 and 2 choose a web page, the plane ticket screen or a
                            // JSON-described action; any other type makes the tap do nothing.
                            if (sowingMap.getAdtype() == 0) {
                                //处理广告
                                String adcontents = sowingMap.getAdcontents();
                                Intent intent = new Intent(mContext, BrowseActivity.class);
                                intent.putExtra("url", adcontents);
                                intent.putExtra("picUrl", sowingMaps.get(position).getAdpicture());
                                // When the ad has no title, a fixed fallback title is passed to
                                // the browser screen instead.
                                intent.putExtra("title", sowingMap.getAdtitle() != null ? String.valueOf(sowingMap.getAdtitle()) : "V旅行");
                                mContext.startActivity(intent);
                            } else if (sowingMap.getAdtype() == 1) {
                                mContext.startActivity(new Intent(mContext, PlaneTicketMainActivity.class));
                            } else if (sowingMap.getAdtype() == 2) {
                                handleAdAction(sowingMap.getAdcontents());
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Parses the ad contents as a JSON object and dispatches on its integer status, reading the
     * target id from the data key. For example {"status":2,"data":15} opens LineDetailsActivity
     * with extra id "15". Any parse failure, missing key or failed start is caught and only
     * printed, so a malformed payload leaves the screen unchanged.
     */
    private void handleAdAction(String action) {
        try {
            JSONObject jsonObject = new JSONObject(action);
            switch (jsonObject.getInt("status")) {
                case 2:
                    // Statuses 1 and 2 lead to the same line details screen with the id passed as
                    // a String, while status 3 passes its id to the farm house screen as an int.
                    int lineId = jsonObject.getInt("data");
                    Intent intent = new Intent(mContext, LineDetailsActivity.class);
                    intent.putExtra("id", String.valueOf(lineId));
                    startActivity(intent);
                    break;
                case 3:
                    int id = jsonObject.getInt("data");
                    Intent kzIntent = new Intent(mContext, AgritainmentDetailActivity.class);
                    kzIntent.putExtra("id", id);
                    startActivity(kzIntent);
                    break;
                case 1:
                    lineId = jsonObject.getInt("data");
                    Intent i = new Intent(mContext, LineDetailsActivity.class);
                    i.putExtra("id", String.valueOf(lineId));
                    startActivity(i);
                    break;
                case 4:
                    int vheadsId = jsonObject.getInt("data");
                    Intent vheads = new Intent(mContext, VheadsDetailActivity.class);
                    vheads.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    vheads.putExtra("id", String.valueOf(vheadsId));
                    startActivity(vheads);
                    break;
                case 5:
                    JSONObject data = jsonObject.getJSONObject("data");
                    int weiboId = data.getInt("weiboId");
                    int userId = data.getInt("userId");
                    String topicUrl = "vlx://" + mContext.getPackageName() + "/topic/detail?" + "topicId="
                            + weiboId + "&topicOwnerId=" + userId + "&flag=" + 1;

                    Intent intentTopic = new Intent(Intent.ACTION_VIEW);
                    intentTopic.setData(Uri.parse(topicUrl));
                    intentTopic.addCategory(Intent.CATEGORY_DEFAULT);
                    intentTopic.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intentTopic);
                    break;
                case 6:
                    Intent commodityIntent = new Intent(mContext, CommodityMainActivity.class);
                    commodityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    commodityIntent.putExtra("id", jsonObject.getInt("data"));
                    // The commodity screen receives the int id from data together with a fixed
                    // type value of 5.
                    commodityIntent.putExtra("type", 5);
                    startActivity(commodityIntent);
                    break;

                // Unknown status values are ignored without any feedback.
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.iv_change)
    void onClickChange() {
        //点击了切换按钮
        Animation loadAnimation = AnimationUtils.loadAnimation(mContext, R.anim.plane_translate_left);
        // The two labels animate in opposite directions while their texts and the model's stations
        // are swapped in the steps below.
        tvStart.startAnimation(loadAnimation);
        Animation loadAnimation1 = AnimationUtils.loadAnimation(mContext, R.anim.plane_translate_right);
        tvStop.startAnimation(loadAnimation1);

        //文字切换
        String s = tvStart.getText().toString();
        String s1 = tvStop.getText().toString();
        tvStart.setText(s1);
        tvStop.setText(s);
        //实体交换
        String fromStation = mSearchModel.getFromStation();
        String fromStationCode = mSearchModel.getFromStationCode();
        mSearchModel.setFromStation(mSearchModel.getToStation());
        mSearchModel.setFromStationCode(mSearchModel.getToStationCode());

        mSearchModel.setToStation(fromStation);
        mSearchModel.setToStationCode(fromStationCode);
    }

    @OnClick(R.id.tv_plane_start)
    void onClickStart() {
        NavigationFragment navigationFragment = getNavigationFragment();
        if (navigationFragment != null) {
            // Departure and arrival both use the same city picker; only the request code, 1001
            // here and 1002 for arrival, tells onFragmentResult which side to update.
            navigationFragment.presentFragment(new SelectCityFragment(), 1001);
        }
    }

    @OnClick(R.id.tv_plane_stop)
    void onClickStop() {
        //点击了选择终点
        NavigationFragment navigationFragment = getNavigationFragment();
        if (navigationFragment != null) {
            navigationFragment.presentFragment(new SelectCityFragment(), 1002);
        }
    }

    @OnClick(R.id.tv_plane_date)
    void onClickDate() {
        Intent intent = new Intent(mContext, CalendarSelectorActivity.class);
        // The calendar is a separate activity, so its answer comes back through onActivityResult
        // under code 1003 rather than through onFragmentResult.
        startActivityForResult(intent, 1003);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, @Nullable Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // A city is applied only for RESULT_OK with a non-null bundle holding a CityBean under
        // "data"; otherwise the current station stays in place.
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK
                && data != null) {
            CityBean cityBean = data.getParcelable("data");
            if (cityBean != null) {
                // Name and code are taken from the same CityBean and the label is updated with
                // them, so the model and the label stay in step.
                mSearchModel.setToStation(cityBean.getName());
                mSearchModel.setToStationCode(cityBean.getCode());
                tvStop.setText(cityBean.getName());
            }
        } else if (requestCode == 1001 && resultCode == Activity.RESULT_OK
                && data != null) {
            CityBean cityBean = data.getParcelable("data");
            if (cityBean != null) {
                mSearchModel.setFromStation(cityBean.getName());
                mSearchModel.setFromStationCode(cityBean.getCode());
                tvStart.setText(cityBean.getName());
            }
        }
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1003 && resultCode == Activity.RESULT_OK) {
            // The calendar sends the day under "order_day" with '#' separators; swapping them for
            // '-' lets the yyyy-MM-dd parser read it.
            String orderDay = data.getStringExtra("order_day");
            if (orderDay != null) {
                orderDay = orderDay.replace("#", "-");
            }
            //将选择的日期放到textView上 和 实体中
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date = TimeFormatUtils.string2Date(orderDay, simpleDateFormat);
            // Parsing and then formatting with one pattern normalises the stored start date, and
            // the same Date also produces the weekday-style label.
            mSearchModel.setStartDate(TimeFormatUtils.date2String(date, simpleDateFormat));
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日 EEEE");
            String dateShow = TimeFormatUtils.date2String(date, dateFormat);//展示的日期
            tvDate.setText(dateShow);
        }
    }

    @OnClick({R.id.btn_plane_search, R.id.btn_zx, R.id.btn_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_order://点击了订单
                // The order list is pushed only when the user is logged in and a navigation
                // fragment exists; otherwise the tap does nothing here.
                if (MyApp.getInstance().isLogin(mContext) && getNavigationFragment() != null) {
                    TrainOrderListFragment trainOrderListFragment = new TrainOrderListFragment();
                    getNavigationFragment().pushFragment(trainOrderListFragment);

                }
                break;
            case R.id.btn_plane_search://点击了查询
                NavigationFragment navigationFragment = getNavigationFragment();
                if (navigationFragment != null) {
                    TrainTicketListFragment fragment = new TrainTicketListFragment();
                    // The train type sent to the list screen is 0 when the cb_gt box is checked
                    // and -1 otherwise, and it is written just before the model is attached as the
                    // "data" argument.
                    mSearchModel.setTrainType(cbGt.isChecked() ? 0 : -1);
                    FragmentHelper.getArguments(fragment).putParcelable("data", mSearchModel);
                    navigationFragment.pushFragment(fragment);

                }
                break;
            case R.id.btn_zx://点击了客服直线
                // The call is placed only after the user confirms in the dialog.
                ConfirmDialog mDialog = new ConfirmDialog(mContext, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //去拨号
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + PHONE));
                        // Resolution is used only for logging; the call is still attempted when
                        // nothing resolves.
                        ComponentName name = intent.resolveActivity(mContext.getPackageManager());
                        if (name != null) {
                            Log.d("aaa", "onClick: " + name.getClassName());
                        }
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException | SecurityException e) {
                            Log.w("aaa", "onClick: unable to place call", e);
                        }
                    }
                });
                mDialog.setMessage("客服电话:" + PHONE).show();
                break;
        }
    }
}
