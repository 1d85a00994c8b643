/*
 * Edits one contact, either a new one or one passed in the arguments, and sends it to the
 * presenter to add, modify or remove. initArgs reads the mode and the contact from the bundle.
 * initWidget copies the contact into the form in edit mode, or fills in today's date in add mode.
 * The confirm click writes the form back into the same model before calling the presenter. Card
 * type and sex are held as display labels in their text views and become codes only on load and
 * save, so the labels in both switches must match. The presenter answers through onSuccess or
 * onFailure, which use isDelete to pick the message and, on success, close the page and notify the
 * listener.
 */
package com.lanmelor.app.train.contact;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.common.PresenterAwesomeFragment;
import com.lanmelor.app.R;
import com.lanmelor.app.train.contact.presenter.ContactEditContract;
import com.lanmelor.app.train.contact.presenter.ContactEditPresenter;
import com.lanmelor.app.utils.date.TimeFormatUtils;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.bravolia.navigation.NavigationFragment;

import org.lansarix.mvp.net.bean.response.ContactModel;
import org.lansarix.mvp.util.ToastUtils;

/**
 * @description 联系人信息编辑页
 */
public class ContactEditFragment extends PresenterAwesomeFragment<ContactEditContract.Presenter> implements ContactEditContract.View {

    /**
     * Mode values stored under KEY_TYPE. A bundle without that key is read as KEY_TYPE_ADD.
     */
    static final int KEY_TYPE_ADD = 1;
    static final int KEY_TYPE_EDIT = 2;
    static String KEY_TYPE = "key_type";
    static String KEY_CONTACT = "key_contact";

    public interface UpdateListener {
        void onUpdate();
    }

    @BindView(R.id.et_chinese_name)
    EditText mChineseName;
    @BindView(R.id.et_last_name)
    EditText mLastName;
    @BindView(R.id.et_first_name)
    EditText mFirstName;
    @BindView(R.id.tv_card_type)
    TextView mCardType;
    @BindView(R.id.et_card_no)
    EditText mCardNo;
    @BindView(R.id.tv_birth_date)
    TextView mBirthDate;
    @BindView(R.id.rg_adult)
    RadioGroup mAdult;
    @BindView(R.id.tv_sex)
    TextView mSex;
    @BindView(R.id.et_phone)
    EditText mPhone;
    @BindView(R.id.ll_pin_yin)
    LinearLayout mPinYin;

    /**
     * One format for every birth date string. For example, 5 March 2000 becomes "2000-03-05". The
     * picker and the add-mode default both use it, and onClick saves whatever text the view holds.
     */
    @SuppressLint("SimpleDateFormat")
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Set once in initArgs and read by initWidget, onClick and both result callbacks.
     */
    private int type;
    /**
     * The one object that onClick mutates in place and hands to the presenter for add, modify and
     * remove.
     */
    private ContactModel model;
    /**
     * Records whether the request in flight is a delete, so the callbacks can pick the right
     * message. It is true after the toolbar button and false after confirm.
     */
    private boolean isDelete;

    @Override
    protected void onFirstInit() {
        setTitle("编辑联系人");
        if (type == KEY_TYPE_EDIT) {
            // Only edit mode gets a delete button, because add mode has no stored contact to
            // remove. isDelete is set before the request so the callback can see it.
            getAwesomeToolbar().setRightButton(null, "删除", Color.parseColor("#ffffff"), true, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    isDelete = true;
                    mPresenter.removeContact(model);
                }
            });
        }
    }

    /**
     * May stay null; onSuccess checks it before calling.
     */
    private UpdateListener listener;

    public void setListener(UpdateListener listener) {
        this.listener = listener;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        if (bundle != null) {
            type = bundle.getInt(KEY_TYPE, KEY_TYPE_ADD);
            if (type == KEY_TYPE_EDIT) {
                model = bundle.getParcelable(KEY_CONTACT);
                // Edit mode without a contact closes the page, since there is nothing to edit.
                if (model == null) {
                    dismissFragment();
                }
            } else {
                // Add mode starts from an empty model that onClick fills.
                model = new ContactModel();
            }
        } else {
            dismissFragment();
        }
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        if (type == KEY_TYPE_EDIT) {
            mChineseName.setText(model.getName());
            mLastName.setText(model.getLastName());
            mFirstName.setText(model.getFirstName());

            // Maps the stored code to the label the picker uses. Only the passport code also shows
            // the last/first-name row. Any unknown code shows the "其他" label.
            switch (model.getCardType()) {
                case "NI":
                    mCardType.setText("身份证");
                    break;
                case "PP":
                    mPinYin.setVisibility(View.VISIBLE);
                    mCardType.setText("护照");
                    break;
                case "TW":
                    mCardType.setText("台胞证");
                    break;
                case "HK":
                    mCardType.setText("港澳通行证");
                    break;
                default:
                    mCardType.setText("其他");
            }

            mCardNo.setText(model.getCardNo());
            mBirthDate.setText(model.getBirthOfDate());
            // A getAdult() of 1 checks rb_child, and any other value checks rb_adult. onClick
            // writes the same mapping back.
            mAdult.check(model.getAdult() == 1 ? R.id.rb_child : R.id.rb_adult);
            // -1 shows the placeholder "选填", which onClick turns back into -1. 1 shows "男", and
            // any other value shows "女".
            if (model.getSex() == -1) {
                mSex.setText("选填");
            } else {
                mSex.setText(model.getSex() == 1 ? "男" : "女");
            }
            mPhone.setText(model.getPhone());
        }

        // New contacts default to today's date
        String currentDate = TimeFormatUtils.date2String(new Date(), sdf);
        // Only add mode takes today's date; edit mode keeps the stored birth date set above.
        if (currentDate != null && type != KEY_TYPE_EDIT) {
            mBirthDate.setText(currentDate);
        }

    }

    @Override
    protected void initData() {
        super.initData();
        setPresenter(new ContactEditPresenter(this));
    }

    @OnClick(R.id.tv_card_type)
    void onClickCardType() {
        // Labels come from the card_type array, and the picked index selects from that same list.
        List<String> options1Items = Arrays.asList(getResources().getStringArray(R.array.card_type));
        OptionsPickerView pickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String ticketType = options1Items.get(options1);
                mCardType.setText(ticketType);
                // The name row shows only for the passport label, which matches how initWidget
                // treats the passport code.
                if (TextUtils.equals(ticketType, "护照")) {
                    mPinYin.setVisibility(View.VISIBLE);
                } else {
                    mPinYin.setVisibility(View.GONE);
                }
            }
        }).build();
        pickerView.setPicker(options1Items, null, null);
        pickerView.show();
    }

    @OnClick(R.id.tv_birth_date)
    void onClickBirthDate() {
        TimePickerView pickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mBirthDate.setText(sdf.format(date));
            }
        }).build();
        // The picker always opens on the current date, not on the date already shown.
        Calendar calendar = Calendar.getInstance();
        pickerView.setDate(calendar);
        pickerView.show();
    }

    @OnClick(R.id.tv_sex)
    void onClickSex() {
        // Index 0 is "男" and index 1 is "女", the same labels onClick compares against.
        List<String> options1Items = Arrays.asList(new String[]{"男", "女"});
        OptionsPickerView pickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String sex = options1Items.get(options1);
                mSex.setText(sex);
            }
        }).build();
        pickerView.setPicker(options1Items, null, null);
        pickerView.show();
    }

    @OnClick(R.id.btn_confirm)
    void onClick() {
        String name = mChineseName.getText().toString().trim();
        model.setName(name);
        String ticketType = mCardType.getText().toString();
        // Converts the label back to a code. Only the passport case saves the last and first
        // names, so other types leave those model fields as they were. A label with no case, such
        // as "其他", leaves the card type unchanged.
        switch (ticketType) {
            case "身份证":
                model.setCardType("NI");
                break;
            case "护照":
                String lastName = mLastName.getText().toString().trim();
                model.setLastName(lastName);
                String firstName = mFirstName.getText().toString().trim();
                model.setFirstName(firstName);
                model.setCardType("PP");
                break;
            case "台胞证":
                model.setCardType("TW");
                break;
            case "港澳通行证":
                model.setCardType("HK");
                break;
        }
        String cardNo = mCardNo.getText().toString().trim();
        model.setCardNo(cardNo);
        String birthDate = mBirthDate.getText().toString();
        model.setBirthOfDate(birthDate);
        // rb_child gives 1 and anything else gives 0, the reverse of initWidget.
        int child = mAdult.getCheckedRadioButtonId() == R.id.rb_child ? 1 : 0;
        model.setAdult(child);
        String sex = mSex.getText().toString();
        // The placeholder gives -1, "男" gives 1 and any other label gives 0.
        if (TextUtils.equals("选填", sex)) {
            model.setSex(-1);
        } else {
            model.setSex(TextUtils.equals("男", sex) ? 1 : 0);
        }
        String phone = mPhone.getText().toString().trim();
        model.setPhone(phone);
        // Reset here because a failed delete leaves isDelete true, and this save would otherwise
        // report as a delete.
        isDelete = false;
        // The mode from initArgs decides between adding a new contact and modifying the stored
        // one.
        if (type == KEY_TYPE_ADD) {
            mPresenter.addContact(model);
        } else {
            mPresenter.modifyContact(model);
        }
    }

    @Override
    public void onSuccess() {
        if (isDelete) {
            ToastUtils.showToast(mContext, "删除成功");
        } else {
            ToastUtils.showToast(mContext, type == KEY_TYPE_ADD ? "添加成功" : "修改成功");
        }
        // Closes the page first, then tells the listener so the list can reload.
        getNavigationFragment().popFragment();
        if (listener != null) {
            listener.onUpdate();
        }
    }

    @Override
    public void onFailure() {
        // On failure the page stays open with the form intact, so the user can try again.
        if (isDelete) {
            ToastUtils.showToast(mContext, "删除失败");
        } else {
            ToastUtils.showToast(mContext, type == KEY_TYPE_ADD ? "添加失败" : "修改失败");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.contact_fragment_edit;
    }
}
