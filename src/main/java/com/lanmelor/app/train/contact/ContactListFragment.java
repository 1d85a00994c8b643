/*
 * Lists contacts from the presenter and opens ContactEditFragment to add or edit them. It
 * registers itself as the edit page's UpdateListener, so each successful add, edit or delete runs
 * queryContacts again, and the result replaces the adapter's data. When the "show" argument is
 * true, a confirm button passes the adapter's data to confirmListener and closes the page. setData
 * must be called before initWidget for the adapter to receive it. setConfirmListener must be
 * called before confirm is tapped.
 */
package com.lanmelor.app.train.contact;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.PresenterAwesomeFragment;
import com.lanmelor.app.R;
import com.lanmelor.app.train.contact.adapter.ContactAdapter;
import com.lanmelor.app.train.contact.presenter.ContactListContract;
import com.lanmelor.app.train.contact.presenter.ContactListPresenter;

import java.util.ArrayList;
import java.util.List;

import me.bravolia.navigation.FragmentHelper;
import me.bravolia.navigation.NavigationFragment;

import org.lansarix.mvp.net.bean.response.ContactModel;

/**
 * @description 联系人信息列表页
 */
public class ContactListFragment extends PresenterAwesomeFragment<ContactListContract.Presenter> implements ContactListContract.View, ContactEditFragment.UpdateListener {

    /**
     * Receives the adapter's list on confirm, or a new empty list when there is none, so the
     * argument is never null.
     */
    public interface OnConfirmListener {
        void onConfirm(List<ContactModel> dates);
    }

    @BindView(R.id.recycler)
    RecyclerView mRecycler;

    /**
     * Null unless setData ran before initWidget; the adapter receives it only once, at creation.
     */
    private List<ContactModel> selectData;
    private OnConfirmListener confirmListener;
    private ContactAdapter mAdapter;

    @Override
    protected void onFirstInit() {
        setTitle("联系人");
        // The confirm button appears only when the arguments carry "show" set to true; otherwise
        // the page is view-only.
        if (getArguments() != null && getArguments().getBoolean("show", false)) {
            getAwesomeToolbar().setRightButton(null, "确认", Color.parseColor("#ffffff"), true, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ArrayList<ContactModel> datas = mAdapter.getData();
                    // Null or empty data becomes a fresh empty list, so the listener always
                    // receives a list.
                    if (datas != null && datas.size() > 0) {
                        confirmListener.onConfirm(datas);
                    } else {
                        confirmListener.onConfirm(new ArrayList<>());
                    }
                    // Closes the page right after handing over the list.
                    getNavigationFragment().popFragment();
                }
            });
        }

        NavigationFragment navigationFragment = getNavigationFragment();
        // When this page is the root of its navigation stack, there is nothing to pop, so the back
        // arrow finishes the hosting activity instead.
        if (navigationFragment != null && navigationFragment.getRootFragment() instanceof ContactListFragment) {
            getAwesomeToolbar().setNavigationIcon(R.drawable.ic_back_arrow_left);
            getAwesomeToolbar().setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.finish();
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
        // The adapter is created here. onQueryContactsResult and the confirm button both use it,
        // so they depend on initWidget having run.
        mRecycler.setAdapter(mAdapter = new ContactAdapter());
        mAdapter.setSelectData(selectData);
        mAdapter.setListener(new ContactAdapter.OnItemClickListener() {
            @Override
            public void onClickUpdateItem(ContactModel model) {
                NavigationFragment navigationFragment = getNavigationFragment();
                if (navigationFragment != null) {
                    ContactEditFragment editFragment = new ContactEditFragment();
                    // Registering this page means a successful save or delete on the edit page
                    // calls onUpdate, which reloads the list.
                    editFragment.setListener(ContactListFragment.this);
                    // Fills the edit page's own arguments bundle before the push; its initArgs
                    // reads the mode and the contact from it.
                    Bundle bundle = FragmentHelper.getArguments(editFragment);
                    bundle.putInt(ContactEditFragment.KEY_TYPE, ContactEditFragment.KEY_TYPE_EDIT);
                    bundle.putParcelable(ContactEditFragment.KEY_CONTACT, model);
                    navigationFragment.pushFragment(editFragment);
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The presenter must exist before the first query, which runs right after.
        setPresenter(new ContactListPresenter(this));
        mPresenter.queryContacts();
    }

    @OnClick(R.id.fab_add)
    void onClickAdd() {
        NavigationFragment navigationFragment = getNavigationFragment();
        if (navigationFragment != null) {
            ContactEditFragment editFragment = new ContactEditFragment();
            editFragment.setListener(ContactListFragment.this);
            Bundle bundle = FragmentHelper.getArguments(editFragment);
            // Add mode passes no contact; the edit page builds an empty model itself.
            bundle.putInt(ContactEditFragment.KEY_TYPE, ContactEditFragment.KEY_TYPE_ADD);
            navigationFragment.pushFragment(editFragment);
        }
    }

    @Override
    public void onQueryContactsResult(List<ContactModel> lists) {
        // Each result replaces the adapter's data as a whole rather than adding to it.
        mAdapter.setData(lists);
    }

    public void setConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void onUpdate() {
        // Runs the same query as initData, so the list shows the edit page's changes.
        mPresenter.queryContacts();
    }

    public void setData(List<ContactModel> selectData) {
        this.selectData = selectData;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.contact_fragment_list;
    }
}
