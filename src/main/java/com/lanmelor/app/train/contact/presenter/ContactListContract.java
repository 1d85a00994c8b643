/*
 * Links the contact list screen to a presenter that loads the contacts and returns them through
 * onQueryContactsResult.
 */
package com.lanmelor.app.train.contact.presenter;

import java.util.List;

import org.lansarix.mvp.base.presenter.BaseContract;
import org.lansarix.mvp.net.bean.response.ContactModel;

public interface ContactListContract {

     interface View extends BaseContract.View<Presenter>{

        void onQueryContactsResult(List<ContactModel> models);

     }

     interface  Presenter extends BaseContract.Presenter{

        void queryContacts();

     }

}
