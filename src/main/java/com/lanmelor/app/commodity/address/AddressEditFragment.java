/*
 * Form screen that either creates a new shipping address or edits and deletes an existing one,
 * depending on the integer stored under KEY_TYPE in its arguments. initArgs reads the mode and,
 * for edits, the AddressModel under "data". initWidget then prefills the three fields, and
 * onFirstInit adds a delete button only in edit mode. The confirm button validates the input and
 * hands a fresh model to the presenter, whose success callbacks pop this screen and notify the
 * listener so the caller can refresh.
 */
package com.lanmelor.app.commodity.address;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.PresenterAwesomeFragment;
import com.common.listener.NotifyListener;
import com.lanmelor.app.R;
import com.lanmelor.app.commodity.address.presenter.AddressEditContract;
import com.lanmelor.app.commodity.address.presenter.AddressEditPresenter;

import me.bravolia.navigation.NavigationFragment;

import org.lansarix.mvp.net.bean.response.commodity.AddressModel;

public class AddressEditFragment extends PresenterAwesomeFragment<AddressEditContract.Presenter> implements AddressEditContract.View {
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_address)
    EditText etAddress;
    /**
     * Set by the list screen before this screen is pushed; when null, the success callbacks only
     * show a toast and the screen stays open.
     */
    private NotifyListener<Boolean> mNotifyListener;
    private AddressModel addressModel;
    /**
     * Only KEY_TYPE_ADD takes the add path on submit; every other value, including the 0 that
     * getInt returns when the key is absent, goes down the modify path.
     */
    private int type;
    static final int KEY_TYPE_ADD = 1;
    static final int KEY_TYPE_EDIT = 2;
    /**
     * Argument key shared with AddressListFragment, which writes the mode under it before pushing
     * this screen.
     */
    static String KEY_TYPE = "key_type";

    @Override
    protected int getLayoutId() {
        return R.layout.address_fragment_edit;
    }

    public void setNotifyListener(NotifyListener<Boolean> notifyListener) {
        this.mNotifyListener = notifyListener;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        // Without arguments there is no mode to run in, so the screen closes itself.
        if (bundle == null) {
            dismissFragment();
        } else {
            type = bundle.getInt(KEY_TYPE);
            if (type == KEY_TYPE_EDIT) {
                // Only edit mode reads an existing model; in add mode addressModel stays null.
                addressModel = bundle.getParcelable("data");
            }
        }
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Prefill is done here rather than in initArgs because the bound EditTexts exist only once
        // the view has been created.
        if (addressModel != null && type == KEY_TYPE_EDIT) {
            etName.setText(addressModel.getName());
            etPhone.setText(addressModel.getPhone());
            etAddress.setText(addressModel.getAddress());
        }
    }

    @Override
    protected void onFirstInit() {
        setTitle("收货地址");
        if (type == KEY_TYPE_EDIT) {
            // Delete uses the id of the model read in initArgs, which is why the button is added
            // only in edit mode.
            getAwesomeToolbar().setRightButton(null, "删除", Color.parseColor("#ffffff"), true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPresenter.removeAddress(addressModel.getId());
                }
            });
        }
    }

    @Override
    protected void initData() {
        setPresenter(new AddressEditPresenter(this));
    }

    /**
     * Fields are checked in the order name, phone, address, and the first one that is blank after
     * trimming shows a toast and stops, so nothing is sent. For example, a name of "  " trims to
     * "" and fails before the phone is read.
     */
    @OnClick(R.id.btn_confirm)
    public void onViewClicked() {
        AddressModel model = new AddressModel();
        String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(mContext, "请输入姓名", Toast.LENGTH_SHORT).show();
            return;
        }
        model.setName(name);

        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(mContext, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        model.setPhone(phone);

        String address = etAddress.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            Toast.makeText(mContext, "请输入地址", Toast.LENGTH_SHORT).show();
            return;
        }
        model.setAddress(address);

        // A new model is built rather than changing addressModel, so for edits the original id is
        // copied over to identify the record to update.
        if (type == KEY_TYPE_ADD) {
            mPresenter.addAddress(model);
        } else {
            model.setId(addressModel.getId());
            mPresenter.modifyAddress(model);
        }
    }

    /**
     * All three success callbacks follow the same pattern: pop back to the list first, then notify
     * it with true so it queries again. The toast is shown even when no listener is set.
     */
    @Override
    public void onModifySuccess() {
        if (mNotifyListener != null) {
            NavigationFragment navigationFragment = getNavigationFragment();
            if (navigationFragment != null)
                navigationFragment.popFragment();
            mNotifyListener.onNotify(true);
        }
        Toast.makeText(mContext, "修改成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAddSuccess() {
        if (mNotifyListener != null) {
            NavigationFragment navigationFragment = getNavigationFragment();
            if (navigationFragment != null)
                navigationFragment.popFragment();
            mNotifyListener.onNotify(true);
        }
        Toast.makeText(mContext, "添加成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRemoveSuccess() {
        if (mNotifyListener != null) {
            NavigationFragment navigationFragment = getNavigationFragment();
            if (navigationFragment != null)
                navigationFragment.popFragment();
            mNotifyListener.onNotify(true);
        }
        Toast.makeText(mContext, "删除成功", Toast.LENGTH_SHORT).show();
    }
}
