/*
 * Lists the user's saved contacts, optionally as a picker. Bundle flags decide whether rows can be
 * ticked and a confirm button shown, and what loadContacts() is asked to include. Contacts that
 * are already ticked arrive in the intent's "data" list. The presenter loads the contacts after
 * creation and again after each add or delete, and delivers them through onLoadSuccess().
 */
package com.lanmelor.app.contact;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanmelor.app.R;
import com.lanmelor.app.contact.adapter.ContactAdapter;
import com.lanmelor.app.contact.presenter.ContactSearchContract;
import com.lanmelor.app.contact.presenter.ContactSearchPresenter;

import org.lansarix.mvp.base.ui.PresenterActivity;
import org.lansarix.mvp.net.bean.response.ContactModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 常用联系人: "key_has_select" 时可勾选并以 "data" 返回选中的联系人, "key_support_child" 时包括儿童
 */
public class FavoriteContactActivity extends PresenterActivity<ContactSearchContract.Presenter>
        implements ContactSearchContract.View {

    private ContactAdapter mAdapter;
    private boolean mHasSelect;
    private boolean mSupportChild;

    @Override
    protected boolean initArgs(Bundle bundle) {
        // Without a bundle both flags stay false: no selection or confirm button, and
        // loadContacts(false).
        if (bundle != null) {
            mHasSelect = bundle.getBoolean("key_has_select");
            mSupportChild = bundle.getBoolean("key_support_child");
        }
        // Arguments are optional, so this never rejects the launch.
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_favorite_contact;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        setTitle("常用联系人");
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ContactAdapter(this, mHasSelect);
        // The preselection comes from the intent extras, not from the bundle passed to initArgs().
        ArrayList<ContactModel> selected = getIntent().getParcelableArrayListExtra("data");
        mAdapter.setSelectedModels(selected);
        mAdapter.bindToRecyclerView(recycler);
        findViewById(R.id.tv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 11 marks the add screen's result, which onActivityResult() checks.
                startActivityForResult(new Intent(FavoriteContactActivity.this, ContactEditActivity.class).putExtra("key_type", 0), 11);
            }
        });
        View confirm = findViewById(R.id.btn_confirm);
        confirm.setVisibility(mHasSelect ? View.VISIBLE : View.GONE);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns the adapter's selection under the same "data" key used for preselection,
                // so a caller can pass the result back in next time.
                setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("data", mAdapter.getSelectedModels()));
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        setPresenter(new ContactSearchPresenter(this));
        // The first load happens only once the presenter has been set just above.
        mPresenter.loadContacts(mSupportChild);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled add screen returns without RESULT_OK and causes no reload.
        if (requestCode == 11 && resultCode == RESULT_OK) {
            mPresenter.loadContacts(mSupportChild);
        }
    }

    @Override
    public void onDeleteSuccess() {
        // After a delete the whole list is fetched again instead of the row being removed locally.
        mPresenter.loadContacts(mSupportChild);
    }

    @Override
    public void onLoadSuccess(List<ContactModel> models) {
        mAdapter.setNewData(models);
    }
}
