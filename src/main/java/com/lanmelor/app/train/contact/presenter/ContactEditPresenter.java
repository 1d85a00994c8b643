/*
 * Checks a contact's fields before asking ContactHelper to insert or update it, and asks it to
 * delete a contact by id. Checks stop at the first failure and show its message, so each call
 * shows at most one error, and a request is sent only when every check passes. For insert and
 * update, a response with status 1 calls onSuccess, another status shows the server's message, and
 * a null response calls onFailure. Any result is dropped when no view is attached.
 */
package com.lanmelor.app.train.contact.presenter;

import android.text.TextUtils;

import com.lanmelor.app.contact.helper.ContactHelper;

import org.lansarix.mvp.base.presenter.BasePresenter;
import org.lansarix.mvp.constant.Account;
import org.lansarix.mvp.net.bean.response.ContactModel;
import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.callback.RxAppObserver;

public class ContactEditPresenter extends BasePresenter<ContactEditContract.View> implements ContactEditContract.Presenter {

    private ContactHelper mHelper = new ContactHelper();

    public ContactEditPresenter(ContactEditContract.View mView) {
        super(mView);
    }

    @Override
    public void modifyContact(ContactModel model) {
        // Checks run in this order: name, then for card type PP the pinyin surname and given name,
        // then card number, birth date and phone.
        if (TextUtils.isEmpty(model.getName())) {
            mView.showError("姓名不能为空");
            return;
        }
        // Only card type PP needs the two pinyin fields; every other type skips both checks.
        if (TextUtils.equals(model.getCardType(), "PP")) {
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

        // A birth date still holding the date prompt text counts as unset.
        if( TextUtils.equals("请选择出生日期", model.getBirthOfDate()) ){
            mView.showError("请选择出生日期");
            return;
        }

        if (TextUtils.isEmpty(model.getPhone())) {
            mView.showError("手机号不能为空");
            return;
        }
        // The view is looked up again inside the callback, and a null view means the result is
        // dropped.
        mHelper.updateContact(model, new RxAppObserver<Object>(this) {
            @Override
            public void onResponseModelData(ResponseModel<Object> responseModel) {
                super.onResponseModelData(responseModel);
                ContactEditContract.View view = ContactEditPresenter.this.getView();
                if (view != null) {
                    if (responseModel != null) {
                        // Status 1 counts as success; any other status shows the message the
                        // server returned.
                        if (responseModel.getStatus() == 1) {
                            view.onSuccess();
                        } else {
                            view.showError(responseModel.getMessage());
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
        if (TextUtils.equals(model.getCardType(), "PP")) {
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

        // The same check as in modifyContact: a birth date still set to the prompt text counts as
        // unset.
        if( TextUtils.equals("请选择出生日期", model.getBirthOfDate()) ){
            mView.showError("请选择出生日期");
            return;
        }

        if (TextUtils.isEmpty(model.getPhone())) {
            mView.showError("手机号不能为空");
            return;
        }

        // Only new contacts are stamped with the current account's user id; modifyContact sends
        // the model unchanged.
        model.setUserId(Account.userId);

        mHelper.insertContact(model, new RxAppObserver<Object>(this) {
            @Override
            public void onResponseModelData(ResponseModel<Object> responseModel) {
                super.onResponseModelData(responseModel);
                ContactEditContract.View view = ContactEditPresenter.this.getView();
                if (view != null) {
                    if (responseModel != null) {
                        if (responseModel.getStatus() == 1) {
                            view.onSuccess();
                        } else {
                            view.showError(responseModel.getMessage());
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
        // The id becomes a string by concatenation, so 42 is sent as "42". No field checks run
        // before a delete.
        mHelper.deleteContacts(model.getId() + "", new RxAppObserver<Object>(this) {
            @Override
            public void onResponseModelData(ResponseModel<Object> responseModel) {
                super.onResponseModelData(responseModel);
                ContactEditContract.View view = ContactEditPresenter.this.getView();
                if(view != null){
                    // Here a null response and a status other than 1 are handled the same way,
                    // with one fixed message, so onFailure is never called from this path.
                    if (responseModel != null && responseModel.getStatus() == 1) {
                        view.onSuccess();
                    } else {
                        view.showError("删除失败,请稍后重试!");
                    }
                }
            }
        });
    }
}
