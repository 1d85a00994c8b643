/*
 * Loads the contact list for the current account through ContactHelper and passes the result to
 * the view.
 */
package com.lanmelor.app.train.contact.presenter;

import com.lanmelor.app.contact.helper.ContactHelper;

import java.util.List;

import org.lansarix.mvp.base.presenter.BasePresenter;
import org.lansarix.mvp.constant.Account;
import org.lansarix.mvp.net.bean.response.ContactModel;
import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.callback.RxAppObserver;

public class ContactListPresenter extends BasePresenter<ContactListContract.View> implements ContactListContract.Presenter {

    private ContactHelper mHelper = new ContactHelper();


    public ContactListPresenter(ContactListContract.View mView) {
        super(mView);
    }

    @Override
    public void queryContacts() {
        // Read when the method is called, so each query uses the account id current at that
        // moment.
        int userId = Account.userId;

        mHelper.loadContacts(userId, new RxAppObserver<List<ContactModel>>(this) {
            @Override
            public void onResponseModelData(ResponseModel<List<ContactModel>> responseModel) {
                super.onResponseModelData(responseModel);
                ContactListContract.View view = ContactListPresenter.this.getView();

                // The result is dropped when no view is attached. A non-null response passes its
                // data on whatever its status, even when that data is null. A null response shows
                // a generic error instead.
                if(view != null){
                    if (responseModel != null) {
                        view.onQueryContactsResult(responseModel.getData());
                    } else {
                        view.showError("程序异常");
                    }
                }

            }
        });
    }
}
