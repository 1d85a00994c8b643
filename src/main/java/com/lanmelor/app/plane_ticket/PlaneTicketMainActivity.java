package com.lanmelor.app.plane_ticket;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanmelor.app.R;
import com.lanmelor.app.common.MyApp;
import com.lanmelor.app.insurance.InsuranceMainActivity;
import com.lanmelor.app.lib.CalendarSelectorActivity;
import com.lanmelor.app.plane_ticket.presenter.PlaneMainContract;
import com.lanmelor.app.plane_ticket.presenter.PlaneMainPresenter;
import com.lanmelor.app.browse.BrowseActivity;
import com.lanmelor.app.widget.banner.Banner;
import com.lanmelor.app.widget.banner.BannerAdapter;
import com.renlavex.selecity.PlaneSelestorCityActivity;

import org.lansarix.mvp.base.db.model.SowingMap;
import org.lansarix.mvp.base.ui.PresenterActivity;
import org.lansarix.mvp.util.gson.GlideApp;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 机票首页: 出发/到达城市(可互换)、日期和舱位, 查询航班, 我的订单, 出行保障, 广告
 */
public class PlaneTicketMainActivity extends PresenterActivity<PlaneMainContract.Presenter> implements PlaneMainContract.View {

    /** 舱位, 位置即查询的 cabin: 0 不限, 1 经济舱, 2 公务/头等舱 */
    private static final String[] POSITIONS = {"不限舱位", "经济舱", "公务/头等舱"};
    private static final int REQUEST_START = 1, REQUEST_STOP = 2, REQUEST_DATE = 3;

    Toolbar mToolbar;
    Banner mBanner;
    TextView mPlaneDate;
    TextView mPlaneStart;
    TextView mPlaneStop;
    TextView mPlanePosition;

    private String mDate;
    private int mPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plane_ticket_main;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mToolbar.setNavigationOnClickListener(v -> finish());
        mDate = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Calendar.getInstance().getTime());
        mPlaneDate.setText(mDate);
        mPlanePosition.setText(POSITIONS[mPosition]);
    }

    @Override
    protected void initData() {
        super.initData();
        setPresenter(new PlaneMainPresenter(this));
        mPresenter.load();
    }

    @Override
    public void onLoadSuccess(final List<SowingMap> maps) {
        mBanner.setBannerAdapter(new BannerAdapter<SowingMap>(maps) {
            @Override
            public void bindImage(ImageView imageview, SowingMap data) {
                GlideApp.with(PlaneTicketMainActivity.this).load(data.getAdpicture()).into(imageview);
            }
        });
        // A web ad opens its page, as on the other homes.
        mBanner.setOnBannerItemClickListener(position -> {
            SowingMap map = maps.get(position);
            if (map.getAdtype() == 0) {
                startActivity(new Intent(this, BrowseActivity.class).putExtra("url", map.getAdcontents())
                        .putExtra("picUrl", map.getAdpicture()).putExtra("title", String.valueOf(map.getAdtitle())));
            }
        });
    }

    void onClickPlaneDate() {
        startActivityForResult(new Intent(this, CalendarSelectorActivity.class), REQUEST_DATE);
    }

    void onClickPlaneStartPlace() {
        startActivityForResult(new Intent(this, PlaneSelestorCityActivity.class), REQUEST_START);
    }

    void onClickPlaneStopPlace() {
        startActivityForResult(new Intent(this, PlaneSelestorCityActivity.class), REQUEST_STOP);
    }

    void onClickPosition() {
        new AlertDialog.Builder(this).setItems(POSITIONS, (dialog, which) -> {
            mPosition = which;
            mPlanePosition.setText(POSITIONS[which]);
        }).show();
    }

    void onClickPlaceChange() {
        CharSequence start = mPlaneStart.getText();
        mPlaneStart.setText(mPlaneStop.getText());
        mPlaneStop.setText(start);
    }

    void onClickSearchPlane() {
        Intent intent = new Intent(this, PlaneTicketSearchActivity.class);
        intent.putExtra(PlaneTicketSearchActivity.KEY_PLANE_START, mPlaneStart.getText().toString());
        intent.putExtra(PlaneTicketSearchActivity.KEY_PLANE_STOP, mPlaneStop.getText().toString());
        intent.putExtra(PlaneTicketSearchActivity.KEY_PLANE_DATE, mDate);
        intent.putExtra(PlaneTicketSearchActivity.KEY_PLANE_POSITION, mPosition);
        startActivity(intent);
    }

    void onClickPlaneOrder() {
        if (MyApp.getInstance().isLogin(this)) {
            startActivity(new Intent(this, PlaneTicketOrderActivity.class));
        }
    }

    void onClickPlaneEnsure() {
        startActivity(new Intent(this, InsuranceMainActivity.class));
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_DATE) {
            mDate = data.getStringExtra("order_day").replace("#", "-");
            mPlaneDate.setText(mDate);
        } else {
            (requestCode == REQUEST_START ? mPlaneStart : mPlaneStop).setText(data.getStringExtra("city"));
        }
    }
}
