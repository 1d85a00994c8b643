/*
 * Validates a single contact and sends it to ContactHelper to update, insert or delete, reporting
 * the result to the edit view. Validation stops at the first failing field and shows its message
 * through showError, and no request is sent. A server reply with status 1 counts as success. Any
 * other status shows the server's message, and a null reply calls onFailure, except on delete,
 * where both cases show a fixed error instead.
 */
package com.lanmelor.app.contact.presenter;

import android.text.TextUtils;

import com.lanmelor.app.contact.helper.ContactHelper;

import org.lansarix.mvp.base.presenter.BasePresenter;
import org.lansarix.mvp.constant.Account;
import org.lansarix.mvp.net.bean.response.ContactModel;
import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.callback.RxAppObserver;

public class ContactEditPresenter extends BasePresenter<ContactEditContract.View> implements ContactEditContract.Presenter {

    private ContactHelper mHelper = new ContactHelper();

    public ContactEditPresenter(ContactEditContract.View view) {
        super(view);
    }

    @Override
    public void modifyContact(ContactModel model) {
        // Checks run in a fixed order: name, then pinyin surname and given name (only for card
        // type "PP"), then card number, birth date and phone. The user therefore sees one error at
        // a time.
        if (TextUtils.isEmpty(model.getName())) {
            mView.showError("姓名不能为空");
            return;
        }

        if (TextUtils.equals(model.getCardType(),"PP" )) {
            if (TextUtils.isEmpty(model.getLastName())) {
                mView.showError("拼音姓不能为空");
                return;
            }
            if (TextUtils.isEmpty(model.getFirstName())) {
                mView.showError("拼音名不能为空");
                return;
            }
        }
        if (TextUtils.isEmpty(model.getCardNo())) {
            mView.showError("证件号码不能为空");
            return;
        }
        // Rejects a birth date equal to the prompt text. An empty value passes this check.
        if (TextUtils.equals("请选择出生日期",model.getBirthOfDate())) {
            mView.showError("请选择出生日期");
            return;
        }
        if (TextUtils.isEmpty(model.getPhone())) {
            mView.showError("手机号不能为空");
            return;
        }

        // Results are delivered only while getView() returns a view. When it returns null, the
        // reply is dropped.
        mHelper.updateContact(model, new RxAppObserver<Object>(this) {
            @Override
            public void onResponseModelData(ResponseModel<Object> model) {
                super.onResponseModelData(model);
                ContactEditContract.View view = getView();
                if (view != null) {
                    if (model != null) {
                        if (model.getStatus() == 1) {
                            view.onSuccess();
                        } else {
                            view.showError(model.getMessage());
                        }
                    } else {
                        view.onFailure();
                    }
                }
            }
        });
    }

    @Override
    public void addContact(ContactModel model) {
        if (TextUtils.isEmpty(model.getName())) {
            mView.showError("姓名不能为空");
            return;
        }
        if (TextUtils.equals(model.getCardType(),"PP" )) {
            if (TextUtils.isEmpty(model.getLastName())) {
                mView.showError("拼音姓不能为空");
                return;
            }
            if (TextUtils.isEmpty(model.getFirstName())) {
                mView.showError("拼音名不能为空");
                return;
            }
        }
        if (TextUtils.isEmpty(model.getCardNo())) {
            mView.showError("证件号码不能为空");
            return;
        }
        // Same prompt-text birth-date check as in modifyContact.
        if (TextUtils.equals("请选择出生日期",model.getBirthOfDate())) {
            mView.showError("请选择出生日期");
            return;
        }
        if (TextUtils.isEmpty(model.getPhone())) {
            mView.showError("手机号不能为空");
            return;
        }
        // Only insert stamps the current Account.userId onto the model. modifyContact sends
        // whatever userId the model already holds.
        model.setUserId(Account.userId);
        mHelper.insertContact(model, new RxAppObserver<Object>(this) {
            @Override
            public void onResponseModelData(ResponseModel<Object> model) {
                super.onResponseModelData(model);
                ContactEditContract.View view = getView();
                if (view != null) {
                    if (model != null) {
                        if (model.getStatus() == 1) {
                            view.onSuccess();
                        } else {
                            view.showError(model.getMessage());
                        }
                    } else {
                        view.onFailure();
                    }
                }
            }
        });
    }

    @Override
    public void removeContact(ContactModel model) {
        // Delete needs only the id, which is turned into a string to fit the comma-separated ids
        // parameter. No field validation runs here.
        mHelper.deleteContacts(model.getId() + "", new RxAppObserver<Object>(this) {
            @Override
            public void onResponseModelData(ResponseModel<Object> model) {
                super.onResponseModelData(model);
                ContactEditContract.View view = getView();
                if (view != null) {
                    // Unlike save, a null reply and a status other than 1 both show the same fixed
                    // retry message.
                    if (model != null && model.getStatus() == 1) {
                        view.onSuccess();
                    } else {
                        view.showError("删除失败,请稍后重试!");
                    }
                }
            }
        });
    }
}
