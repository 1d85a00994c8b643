/*
 * Contract for the contact list screen. The presenter loads the user's contacts, optionally
 * filtered, and deletes a batch of them, and the view is told the outcome through onLoadSuccess
 * and onDeleteSuccess.
 */
package com.lanmelor.app.contact.presenter;

import java.util.List;

import org.lansarix.mvp.base.presenter.BaseContract;
import org.lansarix.mvp.net.bean.response.ContactModel;

public interface ContactSearchContract {

    interface View extends BaseContract.View<Presenter> {

        void onDeleteSuccess();

        void onLoadSuccess(List<ContactModel> models);
    }

    interface Presenter extends BaseContract.Presenter {

        void removeContact(List<ContactModel> models);

        void loadContacts(boolean hasChild);
    }
}
