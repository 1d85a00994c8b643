/*
 * Contract between the contact edit screen and its presenter. The presenter validates and then
 * saves, adds or deletes one ContactModel, and reports back through onSuccess, onFailure or
 * showError.
 */
package com.lanmelor.app.contact.presenter;

import org.lansarix.mvp.base.presenter.BaseContract;
import org.lansarix.mvp.net.bean.response.ContactModel;

public interface ContactEditContract {

    interface View extends BaseContract.View<Presenter> {

        void onSuccess();

        void onFailure();
    }

    interface Presenter extends BaseContract.Presenter {

        void modifyContact(ContactModel model);

        void addContact(ContactModel model);

        void removeContact(ContactModel model);
    }
}
