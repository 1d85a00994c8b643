/*
 * Shows the contacts loaded by ContactSearchPresenter in a list whose adapter enforces the adult
 * and child limits passed in the arguments. The presenter reports back through onLoadSuccess,
 * which replaces the adapter data. The confirm menu item returns the adapter's current selection
 * as RESULT_OK and closes the fragment. The add button opens ContactEditActivity, and a successful
 * return from it reloads the whole list.
 */
package com.lanmelor.app.line;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.PresenterAwesomeFragment;
import com.lanmelor.app.R;
import com.lanmelor.app.contact.ContactEditActivity;
import com.lanmelor.app.contact.presenter.ContactSearchContract;
import com.lanmelor.app.contact.presenter.ContactSearchPresenter;
import com.lanmelor.app.line.adapter.LineContactAdapter;

import java.util.List;

import org.lansarix.mvp.net.bean.response.ContactModel;

public class LineContactFragment extends PresenterAwesomeFragment<ContactSearchContract.Presenter>
    implements ContactSearchContract.View {

    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    private int limitAdult;
    private int limitChild;
    private LineContactAdapter mAdapter;

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        // Bundle.getInt gives 0 for a missing key, so an absent "adult" or "child" limit reaches
        // the adapter as 0.
        limitAdult = bundle.getInt("adult");
        limitChild = bundle.getInt("child");
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter must exist before the limits and activity are copied into it on the next
        // lines.
        mRecycler.setAdapter(mAdapter = new LineContactAdapter());
        mAdapter.setLimitAdult(limitAdult);
        mAdapter.setLimitChild(limitChild);
        mAdapter.setActivity(getActivity());
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissFragment();
            }
        });
        mToolbar.inflateMenu(R.menu.menu_confirm);
        mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                Bundle bundle = new Bundle();
                // The caller reads the chosen ContactModel list under the key "models".
                bundle.putParcelableArrayList("models", mAdapter.getSelectModels());
                setResult(Activity.RESULT_OK, bundle);
                dismissFragment();
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        setPresenter(new ContactSearchPresenter(this));
        mPresenter.loadContacts(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.line_fragment_contact;
    }

    @OnClick(R.id.btn_add)
    void onClick() {
        Intent intent = new Intent(mContext, ContactEditActivity.class);
        intent.putExtra("key_type", 0);
        // Request code 11 is the value onActivityResult checks before reloading.
        startActivityForResult(intent, 11);
    }

    @Override
    public void onLoadSuccess(List<ContactModel> models) {
        mAdapter.setData(models);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled edit or any other request code leaves the list as it is; otherwise the
        // contacts are fetched again and onLoadSuccess replaces the adapter data.
        if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            mPresenter.loadContacts(true);
        }
    }

    @Override
    public void onDeleteSuccess() {

    }
}
