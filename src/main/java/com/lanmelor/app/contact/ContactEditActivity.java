/*
 * A form screen for adding or editing one saved contact. initArgs() picks the mode and the
 * ContactModel to fill. initWidget() copies an existing contact into the fields and wires the
 * birth-date picker, delete and save. The presenter set in initData() sends the request and
 * reports back through onSuccess() or onFailure(). Save writes every field into the same model
 * object before sending it.
 */
package com.lanmelor.app.contact;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.lanmelor.app.R;
import com.lanmelor.app.contact.presenter.ContactEditContract;
import com.lanmelor.app.contact.presenter.ContactEditPresenter;

import org.lansarix.mvp.base.ui.PresenterActivity;
import org.lansarix.mvp.constant.Account;
import org.lansarix.mvp.net.bean.response.ContactModel;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 新增("key_type" 0)或修改("key_type" 1, "data" 为联系人)常用联系人; 成功后以 RESULT_OK 返回
 */
public class ContactEditActivity extends PresenterActivity<ContactEditContract.Presenter>
        implements ContactEditContract.View {

    private ContactModel mModel;
    private boolean mEdit;

    @Override
    protected boolean initArgs(Bundle bundle) {
        // A missing bundle, or any key_type other than 1, means add mode with a fresh model.
        mEdit = bundle != null && bundle.getInt("key_type") == 1;
        mModel = mEdit ? (ContactModel) bundle.getParcelable("data") : new ContactModel();
        // Fails only in edit mode, when "data" holds no contact.
        return mModel != null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact_edit;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        setTitle(mEdit ? "修改联系人" : "新增联系人");
        if (mEdit) {
            text(R.id.et_name).setText(mModel.getName());
            text(R.id.et_card_no).setText(mModel.getCardNo());
            text(R.id.et_phone).setText(mModel.getPhone());
            ((RadioGroup) findViewById(R.id.rg_adult)).check(mModel.getAdult() == 1 ? R.id.rb_child : R.id.rb_adult);
        }
        final TextView birth = findViewById(R.id.tv_birth);
        if (mEdit && !TextUtils.isEmpty(mModel.getBirthOfDate())) {
            birth.setText(mModel.getBirthOfDate());
        }
        // Picked dates are written to the label as yyyy-MM-dd, and save reads the label text back,
        // so the label is the only place the chosen date is kept.
        birth.setOnClickListener(v -> new TimePickerBuilder(this, (date, view) ->
                birth.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date))).build().show());
        View delete = findViewById(R.id.btn_delete);
        delete.setVisibility(mEdit ? View.VISIBLE : View.GONE);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the model as it was received, not the form's current values.
                mPresenter.removeContact(mModel);
            }
        });
        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In edit mode this overwrites the object received through the intent. Name, card
                // number and phone are trimmed; the birth date is taken exactly as shown.
                mModel.setUserId(Account.userId);
                mModel.setName(text(R.id.et_name).getText().toString().trim());
                // Every save sets the card type to the fixed value "NI", whatever the contact held
                // before.
                mModel.setCardType("NI");
                mModel.setCardNo(text(R.id.et_card_no).getText().toString().trim());
                mModel.setPhone(text(R.id.et_phone).getText().toString().trim());
                mModel.setBirthOfDate(birth.getText().toString());
                mModel.setAdult(((RadioGroup) findViewById(R.id.rg_adult)).getCheckedRadioButtonId() == R.id.rb_child ? 1 : 0);
                if (mEdit) {
                    mPresenter.modifyContact(mModel);
                } else {
                    mPresenter.addContact(mModel);
                }
            }
        });
    }

    private EditText text(int id) {
        return findViewById(id);
    }

    @Override
    protected void initData() {
        super.initData();
        // The click handlers read mPresenter only when tapped, so it has to be set before the
        // first tap.
        setPresenter(new ContactEditPresenter(this));
    }

    @Override
    public void onSuccess() {
        // The caller gets RESULT_OK; FavoriteContactActivity reloads its list when it sees it.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onFailure() {
        showError("保存失败");
    }
}
