package com.lanmelor.app.plane_ticket;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.lanmelor.app.R;
import com.lanmelor.app.widget.banner.Banner;
import com.lanmelor.common.ui.activity.BaseActivity;

/**
 * TODO
 */
public class PlaneTicketMainActivity extends BaseActivity {

    Toolbar mToolbar;
    Banner mBanner;
    TextView mPlaneDate;
    TextView mPlaneStart;
    TextView mPlaneStop;
    TextView mPlanePosition;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plane_ticket_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    void onClickPlaneDate() {
    }

    void onClickPlaneStartPlace() {
    }

    void onClickPlaneStopPlace() {
    }

    void onClickPosition() {
    }

    void onClickPlaceChange() {
    }

    void onClickSearchPlane() {
    }

    void onClickPlaneOrder() {
    }

    void onClickPlaneEnsure() {
    }
}
