/*
 * Shows one farm stay chosen by the "id" extra. onCreate wires the room list and the address tap,
 * then requests the detail from LineService. On success it keeps the model and fills the title,
 * text views and rooms; on failure it logs and shows a toast. The address tap reads mModel, and
 * room rows exist only after the response. Tapping a room requires login and opens
 * FarmHouseSelectDateActivity with the farm and room packed together.
 */
package com.lanmelor.app.line.farm_house;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import android.util.Log;

import com.lanmelor.app.R;
import com.lanmelor.app.adapter.TextRowAdapter;
import com.lanmelor.app.common.MyApp;
import com.lanmelor.app.line.farm_house.bean.FarmHouseCreateOrderModel;
import com.lanmelor.app.ui.ShowLocationActivity;
import com.lanmelor.common.ui.activity.BaseActivity;

import org.lansarix.mvp.net.RxRetrofitHttp;
import org.lansarix.mvp.net.RxSchedules;
import org.lansarix.mvp.net.api.LineService;
import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.bean.response.line.LineFarmHouseRspModel;

import io.reactivex.functions.Consumer;

/**
 * 农家院详情: 介绍和房型; 选房型后选择入住日期
 */
public class AgritainmentDetailActivity extends BaseActivity {

    /**
     * Null until a response arrives, and stays null if the response carries no data.
     */
    private LineFarmHouseRspModel mModel;

    /**
     * Field initializers run before onCreate, so the adapter exists when the RecyclerView is set
     * up.
     */
    private final TextRowAdapter<LineFarmHouseRspModel.FarmRoomsBean> mRooms = new TextRowAdapter<LineFarmHouseRspModel.FarmRoomsBean>() {
        @Override
        protected CharSequence getText(LineFarmHouseRspModel.FarmRoomsBean item) {
            // Two spaces separate the room name from its specification.
            return item.getRoomname() + "  " + item.getSpecification();
        }

        @Override
        protected void onItemClick(LineFarmHouseRspModel.FarmRoomsBean item, int position) {
            // The date picker opens only when isLogin returns true.
            if (MyApp.getInstance().isLogin(AgritainmentDetailActivity.this)) {
                Intent intent = new Intent(AgritainmentDetailActivity.this, FarmHouseSelectDateActivity.class);
                // The whole farm model travels with the chosen room's id, name and specification
                // in one "model" extra.
                intent.putExtra("model", new FarmHouseCreateOrderModel(mModel, item.getId(), item.getRoomname(), item.getSpecification()));
                startActivity(intent);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agritainment_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView rooms = findViewById(R.id.recycler);
        rooms.setLayoutManager(new LinearLayoutManager(this));
        rooms.setAdapter(mRooms);
        // 地址: 在地图上看位置和路线
        findViewById(R.id.tv_address).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before the detail has loaded do nothing.
                if (mModel != null) {
                    // Passes latitude, longitude and the farm name as the "lat", "lng" and "name"
                    // extras.
                    startActivity(new Intent(AgritainmentDetailActivity.this, ShowLocationActivity.class).putExtra("lat", mModel.getPathlat())
                            .putExtra("lng", mModel.getPathlng()).putExtra("name", mModel.getProductname()));
                }
            }
        });
        // Paired with hide() in both callbacks, so the indicator is cleared on success and on
        // failure.
        show();
        // -1 is sent when the intent has no "id" extra.
        RxRetrofitHttp.createApi(LineService.class).queryFarmHouse(getIntent().getIntExtra("id", -1))
                .compose(RxSchedules.<ResponseModel<LineFarmHouseRspModel>>inToMain())
                .subscribe(new Consumer<ResponseModel<LineFarmHouseRspModel>>() {
                    @Override
                    public void accept(ResponseModel<LineFarmHouseRspModel> response) {
                        hide();
                        // With null data the screen keeps its empty views and the room list stays
                        // empty.
                        mModel = response.getData();
                        if (mModel != null) {
                            // The product name fills both the title and the name view.
                            setTitle(mModel.getProductname());
                            ((TextView) findViewById(R.id.tv_name)).setText(mModel.getProductname());
                            ((TextView) findViewById(R.id.tv_content)).setText(mModel.getIntroduction());
                            ((TextView) findViewById(R.id.tv_address)).setText(mModel.getAddress());
                            mRooms.setData(mModel.getFarmRooms());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        hide();
                        // The throwable goes to the log, and the user sees only a short retry
                        // message.
                        Log.e("AgritainmentDetail", "queryFarmHouse failed", throwable);
                        Toast.makeText(AgritainmentDetailActivity.this, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
