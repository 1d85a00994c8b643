/*
 * Lists orders in a RecyclerView filtered by a status code chosen from a radio group, and opens a
 * detail page when a row is tapped. The radio listener stores the code in status and asks the
 * presenter to load it. The presenter answers through loadDataSuccess, which hands the rows to the
 * adapter. onViewAppear and the String event subscriber reload with whatever status is current, so
 * status is the state that every load call here shares. The presenter is created in initData and
 * used through mPresenter.
 */
package com.lanmelor.app.line.order;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.common.PresenterAwesomeFragment;
import com.common.listener.OnItemClickListener;
import com.lanmelor.app.R;
import com.lanmelor.app.line.order.adapter.OrderAdapter;
import com.lanmelor.app.line.order.presenter.LineOrderListContract;
import com.lanmelor.app.line.order.presenter.LineOrderListPresenter;

import java.util.List;
import java.util.Map;

import me.bravolia.navigation.AwesomeToolbar;
import me.bravolia.navigation.FragmentHelper;
import me.bravolia.navigation.NavigationFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderListFragment extends PresenterAwesomeFragment<LineOrderListContract.Presenter>
        implements LineOrderListContract.View {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rg_menu)
    RadioGroup rgMenu;

    private OrderAdapter mAdapter;
    /**
     * Status code last requested; it stays 0 until a radio button changes it, so an appearance
     * before any check loads with 0.
     */
    private int status;

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // The navigation icon closes the whole hosting activity, not just this fragment.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });

        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.setAdapter(mAdapter = new OrderAdapter());
        recycler.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));
        rgMenu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    // Any id not listed below, including -1 when the group's check is cleared,
                    // maps to 1; writing default first does not change which case matches.
                    default:
                        mPresenter.loadData(status = 1);break;
                    case R.id.rb_not_pay:
                        mPresenter.loadData(status = 2);break;
                    case R.id.rb_not_evaluate:
                        mPresenter.loadData(status = 3);break;
                    case R.id.rb_already_return:
                        mPresenter.loadData(status = 4);break;
                }
            }
        });
        mAdapter.setListener(new OnItemClickListener<String>() {
            @Override
            public void onItemClick(String data, int position) {
                NavigationFragment nav = getNavigationFragment();
                // Without a navigation fragment the tap is ignored.
                if (nav != null) {
                    OrderDetailFragment fragment = new OrderDetailFragment();
                    Bundle args = FragmentHelper.getArguments(fragment);
                    args.putString("id", data);
                    // The order's type picks its page.
                    Object type = mAdapter.getData().get(position).get("ordertype");
                    // A missing or non-numeric ordertype becomes 0, and a numeric one is
                    // truncated, so 2.0 becomes 2.
                    args.putInt("type", type instanceof Number ? ((Number) type).intValue() : 0);
                    nav.pushFragment(fragment);
                }

            }
        });
    }

    @Override
    protected AwesomeToolbar onCreateAwesomeToolbar(View toolbar) {
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(String msg) {
        if (rgMenu != null) {
            // Any String posted on the event bus reloads the current status 800 ms later; the null
            // check skips this when the radio group is not bound.
            rgMenu.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mPresenter.loadData(status);
                }
            }, 800);
        }
    }

    @Override
    protected void onViewAppear() {
        super.onViewAppear();
        mPresenter.loadData(status);
    }

    @Override
    protected void initData() {
        super.initData();
        setPresenter(new LineOrderListPresenter(this));
    }

    @Override
    public void loadDataSuccess(List<Map<String, Object>> list) {
        mAdapter.setData(list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.line_fragment_order_list;
    }
}
