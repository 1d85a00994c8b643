/*
 * Shows the user's farm-stay orders in a list that can be refreshed by swiping, with three tabs
 * that filter it, and opens a detail screen when an order is tapped. The selected tab sets a
 * filter string, which is kept in a field and sent to the server with the user id from the app
 * instance. Swipe refresh and every onResume reload with that same filter. Each response replaces
 * or empties the adapter's rows, and the inner holder draws each row: it formats the stay dates
 * and colours the status button from the order's status code.
 */
package com.lanmelor.app.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanmelor.app.R;
import com.lanmelor.app.adapter.recycler.BaseRecyclerAdapter;
import com.lanmelor.app.common.MyApp;
import com.lanmelor.common.bean.BaseResult;
import com.lanmelor.common.bean.njl.NjlOrder;
import com.lanmelor.common.net.Network;
import com.lanmelor.common.net.SimpleCallback;
import com.lanmelor.common.ui.activity.BaseActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class NongJIaYuanOrderActivity extends BaseActivity {

    @BindView(R.id.recycler)
    RecyclerView mRecycler;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout swipeRefresh;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    BaseRecyclerAdapter<NjlOrder> mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nong_jia_yuan_order;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mToolbar.setNavigationOnClickListener(v -> finish());
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Every position returns the same layout id as its view type, so every row is built as an
        // OrderViewHolder.
        mRecycler.setAdapter(mAdapter = new BaseRecyclerAdapter<NjlOrder>() {
            @Override
            protected ViewHolder<NjlOrder> onCreateViewHolder(View root, int viewType) {
                return new OrderViewHolder(root);
            }

            @Override
            protected int getItemViewType(int position, NjlOrder njlOrder) {
                return R.layout.cell_nong_jia_le_order;
            }
        });
        mAdapter.setListener(new BaseRecyclerAdapter.AdapterListenerImpl<NjlOrder>() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.ViewHolder<NjlOrder> holder, NjlOrder njlOrder) {
                super.onItemClick(holder, njlOrder);
                // The tapped order travels under the key "data", which the detail screen reads
                // back with getParcelableExtra.
                Intent intent = new Intent(NongJIaYuanOrderActivity.this,NongJiaYuanOrderDetailActivity.class);
                intent.putExtra("data",njlOrder);
                startActivity(intent);
            }
        });
        initTab();
        // Refresh reuses the filter of the tab that is currently selected, not a fixed one.
        swipeRefresh.setOnRefreshListener(() -> initData(type));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume also refreshes the list after the user returns from the detail
        // or review screens.
        initData(type);
    }

    /**
     * Server filter for the current tab: empty for all orders, "0" for awaiting payment, "1" for
     * awaiting review. Refresh and onResume both read it.
     */
    private String type="";

    /**
     * 初始化Tab栏
     */
    private void initTab(){
        // The labels mean all, awaiting payment and awaiting review, and their order must match
        // the position checks in onTabSelected.
        String[] tabs={"全部","待付款","待评价"};
        // The listener is added before the tabs, so the automatic selection of the first tab goes
        // through onTabSelected and loads the unfiltered list.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Position maps to a filter: 0 gives "", 1 gives "0", and any other position (here
                // only 2) gives "1". The filter is passed straight to initData, so it does not
                // matter whether type is assigned before or after the call.
                if(tab.getPosition()==0) {
                    type="";
                    initData("");
                }
                else if(tab.getPosition()==1) {
                    initData("0");
                    type="0";
                }else {
                    initData("1");
                    type="1";
                }


            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        for (String tab: tabs) {
            TabLayout.Tab tabItem=tabLayout.newTab().setText(tab);
            tabLayout.addTab(tabItem);
        }
    }

    /**
     * 获取农家乐订单列表
     * @param  type tab类型
     */
    private void initData(String type){
        // The spinner also shows for tab switches and resumes, not only for swipe gestures; both
        // callback methods turn it off again.
        swipeRefresh.setRefreshing(true);
        Network.remote().getNjlOrders(MyApp.getInstance().getUserId_2(),type)
                .enqueue(new SimpleCallback<BaseResult<List<NjlOrder>>>(this) {
                    @Override
                    public void onMainResponse(Call<BaseResult<List<NjlOrder>>> call, Response<BaseResult<List<NjlOrder>>> response) {
                        super.onMainResponse(call, response);
                        swipeRefresh.setRefreshing(false);
                        // An error status or a missing body empties the list instead of leaving
                        // the rows from an earlier load.
                        if(!response.isSuccessful()||response.body()==null){
                            mAdapter.clear();
                            return;
                        }
                        // Only a non-empty data list replaces the rows. A null or empty list falls
                        // through to clear, so a filter with no results shows no rows.
                        if(response.body().getData()!=null&&response.body().getData().size()>0) {
                            mAdapter.replaceAll(response.body().getData());
                            return;
                        }
                        mAdapter.clear();

                    }

                    @Override
                    public void onMainFailure(Call<BaseResult<List<NjlOrder>>> call, Throwable t) {
                        super.onMainFailure(call, t);
                        // On a transport failure only the spinner stops, and the adapter keeps
                        // whatever rows it already showed.
                        swipeRefresh.setRefreshing(false);
                    }
                });
    }

    /**
     * Its view fields are the ones that the OrderViewHolder binding class looks up and clears;
     * onBind writes one order into them.
     */
    class OrderViewHolder extends BaseRecyclerAdapter.ViewHolder<NjlOrder>{

        @BindView(R.id.tv_name)
        TextView mName;
        @BindView(R.id.tv_order_no)
        TextView mOrderNo;
        @BindView(R.id.tv_start)
        TextView mStart;
        @BindView(R.id.tv_stop)
        TextView mStop;
        @BindView(R.id.tv_room_type)
        TextView mRoomType;
        @BindView(R.id.tv_total_price)
        TextView mTotalPrice;
        @BindView(R.id.btn_opr)
        Button mOpr;
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        OrderViewHolder(View itemView) {
            super(itemView);
        }

        @SuppressLint({"SetTextI18n", "SimpleDateFormat"})
        @Override
        protected void onBind(NjlOrder njlOrder) {
            mName.setText(njlOrder.getHousename());
            mOrderNo.setText("订单号:"+njlOrder.getOrderno());
            try {
                // Start and end dates arrive as full timestamps and are shown as dates only. If
                // either one fails to parse, the stack trace is printed, neither date view is
                // updated, and the rest of the row still binds.
                Date startTime=sdf.parse(njlOrder.getStartdate());
                Date endTime=sdf.parse(njlOrder.getEnddate());

                sdf=new SimpleDateFormat("yyyy-MM-dd");

                mStart.setText("入     住:"+sdf.format(startTime));
                mStop.setText("离     店:"+sdf.format(endTime));

            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The room line joins the room name and the room count; for example, name "A" with 2
            // rooms reads "房     型:A   2间".
            mRoomType.setText("房     型:"+njlOrder.getRoomname()+"   "+njlOrder.getRoomnum()+"间");
            mTotalPrice.setText("订单总价:￥"+njlOrder.getOrderprice());
            // Status code -1 means cancelled (gray), 0 awaiting payment (red) and 1 awaiting
            // review (blue); any other code shows as reviewed (gray). Unlike on the detail screen,
            // the button is never disabled here.
            if(njlOrder.getOrderstatus()==-1){
                mOpr.setText("已取消");
                mOpr.setBackgroundDrawable(ContextCompat.getDrawable(NongJIaYuanOrderActivity.this,R.drawable.lowgray_btn));
            }
            else if(njlOrder.getOrderstatus()==0){
                mOpr.setText("待付款");
                mOpr.setBackgroundDrawable(ContextCompat.getDrawable(NongJIaYuanOrderActivity.this,R.drawable.red_btn));
            }
            else if(njlOrder.getOrderstatus()==1){
                mOpr.setText("待评价");
                mOpr.setBackgroundDrawable(ContextCompat.getDrawable(NongJIaYuanOrderActivity.this,R.drawable.blue_btn));
            }
            else {
                mOpr.setText("已评价");
                mOpr.setBackgroundDrawable(ContextCompat.getDrawable(NongJIaYuanOrderActivity.this,R.drawable.lowgray_btn));
            }


        }
    }

}
