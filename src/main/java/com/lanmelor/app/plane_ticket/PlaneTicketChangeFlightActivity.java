/*
 * Shows a list of alternative flight segments for a ticket change and returns the one the user
 * taps. The list arrives as a parcelable array under KEY_DATA and feeds a FlightChangeAdapter. An
 * empty-state layout appears when there is nothing to list. A tap sets RESULT_OK with the chosen
 * segment under the same key, then closes the screen.
 */
package com.lanmelor.app.plane_ticket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanmelor.app.R;
import com.lanmelor.app.plane_ticket.adapter.FlightChangeAdapter;

import java.util.ArrayList;

import org.lansarix.mvp.base.ui.BaseActivity;
import org.lansarix.mvp.net.bean.response.ticket_update.change.ChangeFlightSegmentListModel;

public class PlaneTicketChangeFlightActivity extends BaseActivity {
    /**
     * The same key carries the incoming segment list and the returned selection, so the caller
     * reads its result with this constant too.
     */
    static final String KEY_DATA = "key_data";
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;

    private FlightChangeAdapter mAdapter;
    private ArrayList<ChangeFlightSegmentListModel> models;
    private Context mContext;

    @Override
    protected boolean initArgs(Bundle bundle) {
        // This is null when the extra is absent, and the list is handed to the adapter as it
        // stands.
        models = bundle.getParcelableArrayList(KEY_DATA);
        return super.initArgs(bundle);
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

        mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mRecycler.setAdapter(mAdapter = new FlightChangeAdapter(models));
        // setEmptyView with a layout id inflates against the adapter's bound RecyclerView, so
        // binding has to come before the next line.
        mAdapter.bindToRecyclerView(mRecycler);
        mAdapter.setEmptyView(R.layout.plane_flight_empty);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent = new Intent();
                // The adapter's getItem gives null for a position outside its data, which is the
                // case the else branch reports as cancelled.
                ChangeFlightSegmentListModel model = mAdapter.getItem(position);
                if (model != null) {
                    intent.putExtra(KEY_DATA, model);
                    setResult(RESULT_OK, intent);
                } else {
                    setResult(RESULT_CANCELED, intent);
                }
                // The screen closes after any tap, so the caller always gets exactly one result.
                finish();
            }
        });
        // Adds a vertical divider between rows.
        mRecycler.addItemDecoration(new DividerItemDecoration(mContext,DividerItemDecoration.VERTICAL));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.plane_ticket_activity_change_flight;
    }
}
