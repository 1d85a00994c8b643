/*
 * Lists insurance products by category. initData fetches a list of InsuranceModel through
 * AppHelper, adds one radio button per category to the menu group, and fills the RecyclerView
 * adapter with the first category's products. Checking another button swaps the adapter's data to
 * the category at that button's index in mModel. Tapping a product opens BrowseActivity with its
 * URL, name and picture, and two buttons open the notes screen or a dialog that dials a customer
 * service number.
 */
package com.lanmelor.app.insurance;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.dialog.ConfirmDialog;
import com.lanmelor.app.R;
import com.lanmelor.app.browse.BrowseActivity;
import com.lanmelor.app.helper.AppHelper;
import com.lanmelor.app.insurance.adapter.InsuranceAdapter;

import java.util.List;

import org.lansarix.mvp.base.ui.BaseActivity;
import org.lansarix.mvp.net.bean.response.InsuranceModel;
import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.callback.RxAppObserver;

public class InsuranceMainActivity extends BaseActivity {

    /**
     * Used both as the dial target and in the dialog text.
     */
    static final String PHONE = "010-00000000";

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.rg_menu)
    RadioGroup mRgMenu;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;

    private InsuranceAdapter mAdapter;
    private AppHelper mHelper;
    /**
     * Must stay in the same order as the radio buttons, because the checked button's child index
     * is used to look up entries here.
     */
    private List<InsuranceModel> mModel;
    /**
     * Set in initWidget; initData's callback returns early while it is still null.
     */
    private Activity activity;

    @Override
    protected int getLayoutId() {
        return R.layout.insurance_activity_main;
    }

    @Override
    protected void initWidget() {

        super.initWidget();
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        activity = this;

        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // Click handling is supplied by overriding onItemClick; each tap passes the product's url,
        // name and picture to BrowseActivity as extras.
        mAdapter = new InsuranceAdapter() {
            @Override
            protected void onItemClick(InsuranceModel.SysInsurancesBean o) {
                Intent intent = new Intent(activity, BrowseActivity.class);
                intent.putExtra("url", o.getInsuranceurl());
                intent.putExtra("title", o.getInsurancename());
                intent.putExtra("picUrl", o.getInsurancepic().toString());
                startActivity(intent);
            }
        };

        mRecycler.setAdapter(mAdapter);

        mRgMenu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton checkedRadioButton = group.findViewById(checkedId);
                // indexOfChild counts every child of the group, so the index matches mModel only
                // while the group holds just the buttons added by createRadioButton, in data
                // order. For example, checking the third button reads mModel.get(2).
                int index = group.indexOfChild(checkedRadioButton);

                mAdapter.setData((mModel.get(index)).getSysInsurances());
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();

        mHelper = new AppHelper();
        mHelper.queryInsuranceData(new RxAppObserver<List<InsuranceModel>>(null) {
            @Override
            public void onResponseModelData(ResponseModel<List<InsuranceModel>> responseModel) {
                super.onResponseModelData(responseModel);
                if (activity == null)
                    return;

                if (responseModel.getStatus() == 1) {

                    boolean isFirst = true;
                    // mModel is assigned before the loop because checking the first button fires
                    // the change listener, which reads mModel.
                    mModel = responseModel.getData();
                    // An empty list adds no buttons and leaves the adapter without data.
                    for (InsuranceModel model : responseModel.getData()) {
                        isFirst = createRadioButton(model, isFirst);
                    }
                } else {
                    // Any status other than 1 only shows the server's message as a toast; no
                    // buttons are created.
                    Toast.makeText(activity, responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Always returns false, so the caller's isFirst is true only for the first model. That model's
     * products go into the adapter and its button is checked.
     */
    private boolean createRadioButton(InsuranceModel model, Boolean isFirst) {
        RadioButton rb = (RadioButton) getLayoutInflater().inflate(R.layout.insurance_rb_item, mRgMenu, false);
        rb.setText(model.getClassifyname());
        mRgMenu.addView(rb);
        if (isFirst) {
            mAdapter.setData(model.getSysInsurances());
            rb.setChecked(true);
        }
        return false;
    }


    @OnClick(R.id.btn_insurance_notes)
    void onClickNotes() {
        Intent intent = new Intent(activity, InsuranceInfoActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.btn_custom)
    void onClickCustom() {
        new ConfirmDialog(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_CALL dials without further input and needs the CALL_PHONE permission. A
                // missing permission raises SecurityException and a missing handler raises
                // ActivityNotFoundException; both are caught and logged, so the tap does nothing
                // instead of crashing.
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + PHONE));
                // The resolved component is only logged; the call is attempted whether or not a
                // handler was found.
                ComponentName resolveActivity = intent.resolveActivity(InsuranceMainActivity.this.getPackageManager());
                if (resolveActivity != null) {
                    Log.d("aaa", "onClick: " + resolveActivity.getClassName());
                }
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException | SecurityException e) {
                    Log.w("aaa", "onClick: unable to place call", e);
                }
            }
        }).setMessage("客服电话:" + PHONE).show();

    }
}
