/*
 * Shows the user's shipping addresses and opens the edit screen for adding or changing them.
 * initData creates the presenter and starts the first query, and its result fills the adapter
 * built in initWidget. The toolbar's add button and each row's edit action push an
 * AddressEditFragment with this fragment as its NotifyListener. A successful add, edit or delete
 * therefore comes back through onNotify and triggers a fresh query. When an item-selected listener
 * is set, tapping a row hands that address over and closes the list.
 */
package com.lanmelor.app.commodity.address;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.common.PresenterAwesomeFragment;
import com.common.listener.NotifyListener;
import com.common.listener.OnItemClickListener;
import com.lanmelor.app.R;
import com.lanmelor.app.commodity.address.adapter.AddressAdapter;
import com.lanmelor.app.commodity.address.presenter.AddressListContract;
import com.lanmelor.app.commodity.address.presenter.AddressListPresenter;

import java.util.List;

import me.bravolia.navigation.AwesomeToolbar;
import me.bravolia.navigation.FragmentHelper;
import me.bravolia.navigation.NavigationFragment;

import org.lansarix.mvp.net.bean.response.commodity.AddressModel;

public class AddressListFragment extends PresenterAwesomeFragment<AddressListContract.Presenter>
        implements AddressListContract.View, NotifyListener<Boolean> {
    @BindView(R.id.recycler_address)
    RecyclerView mRecycler;
    private AddressAdapter mAdapter;
    /**
     * Set by a caller that wants to pick an address; when null, tapping a row does nothing.
     */
    private OnItemClickListener<AddressModel> listener;

    @Override
    protected int getLayoutId() {
        return R.layout.address_fragment_list;
    }

    public void setOnItemSelectedListener(OnItemClickListener<AddressModel> onItemSelectedListener) {
        this.listener = onItemSelectedListener;
    }

    @Override
    protected void onFirstInit() {
        setTitle("收货地址");
        AwesomeToolbar awesomeToolbar = getAwesomeToolbar();
        if (awesomeToolbar != null) {
            awesomeToolbar.setRightButton(null, "添加", Color.parseColor("#FFFFFF"), true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NavigationFragment navigationFragment = getNavigationFragment();
                    if (navigationFragment != null) {
                        AddressEditFragment editFragment = new AddressEditFragment();
                        // Registered before the push so the edit screen can report back through
                        // onNotify.
                        editFragment.setNotifyListener(AddressListFragment.this);
                        // The mode is written into the argument bundle that FragmentHelper returns
                        // for the new fragment, and the edit screen reads that bundle in initArgs.
                        Bundle arguments = FragmentHelper.getArguments(editFragment);
                        arguments.putInt(AddressEditFragment.KEY_TYPE, AddressEditFragment.KEY_TYPE_ADD);
                        navigationFragment.pushFragment(editFragment);
                    }
                }
            });
        }
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mRecycler.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        mRecycler.setAdapter(mAdapter = new AddressAdapter());
        mAdapter.setOnClickAddressListener(new AddressAdapter.OnClickAddressListener() {
            @Override
            public void onItemClick(AddressModel model) {
                if (listener != null) {
                    // This callback supplies only the model, not its row index, so -1 is passed as
                    // the position.
                    listener.onItemClick(model, -1);
                    NavigationFragment navigationFragment = AddressListFragment.this.getNavigationFragment();
                    navigationFragment.popFragment();
                }
            }

            @Override
            public void onItemClickEdit(AddressModel model) {
                NavigationFragment navigationFragment = getNavigationFragment();
                if (navigationFragment != null) {
                    AddressEditFragment fragment = new AddressEditFragment();
                    Bundle arguments = FragmentHelper.getArguments(fragment);
                    // Edit mode needs both the model under "data" and KEY_TYPE_EDIT, because the
                    // edit screen reads the model only when the type matches.
                    arguments.putParcelable("data", model);
                    arguments.putInt(AddressEditFragment.KEY_TYPE, AddressEditFragment.KEY_TYPE_EDIT);
                    fragment.setNotifyListener(AddressListFragment.this);
                    navigationFragment.pushFragment(fragment);
                }
            }
        });
    }

    @Override
    protected void initData() {
        setPresenter(new AddressListPresenter(this));
        // This is the first load of the list; later loads come only from onNotify.
        mPresenter.queryAddresses();
    }

    @Override
    public void onQueryAddressResult(List<AddressModel> addressList) {
        // Replaces the adapter's rows with the list returned by the server.
        mAdapter.setData(addressList);
    }

    @Override
    public void onNotify(Boolean data) {
        if (data) {
            mPresenter.queryAddresses();
        }
    }
}
