/*
 * Wraps the app service's contact endpoints. Each method issues one request, composes it with
 * RxSchedules.inToMain() and subscribes the caller's RxAppObserver, which receives the
 * ResponseModel result. Nothing is returned, so callers can handle the outcome only inside the
 * observer.
 */
package com.lanmelor.app.contact.helper;

import java.util.List;

import org.lansarix.mvp.base.helper.BaseHelper;
import org.lansarix.mvp.net.RxSchedules;
import org.lansarix.mvp.net.bean.response.ContactModel;
import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.callback.RxAppObserver;

public class ContactHelper extends BaseHelper {

    public void loadContacts(int userId, RxAppObserver<List<ContactModel>> observer) {
        getAppService().getContacts(userId)
                .compose(RxSchedules.<ResponseModel<List<ContactModel>>>inToMain())
                .subscribe(observer);
    }

    public void updateContact(ContactModel model, RxAppObserver<Object> observer) {
        // Update sends the model's id along with every editable field, in this fixed positional
        // order. Insert below sends the same fields without the id.
        getAppService().updateContact(model.getId(), model.getName(), model.getCardType(), model.getCardNo(),
                model.getPhone(), model.getUserId(),model.getLastName(),model.getFirstName(),model.getAdult(),model.getSex(),
                model.getBirthOfDate(),model.getCardTermOfValidity())
                .compose(RxSchedules.<ResponseModel<Object>>inToMain())
                .subscribe(observer);
    }

    public void insertContact(ContactModel model, RxAppObserver<Object> observer) {
        getAppService().addContact(model.getName(), model.getCardType(),
                model.getCardNo(), model.getPhone(), model.getUserId(),model.getLastName(),model.getFirstName(),
                model.getAdult(),model.getSex(),model.getBirthOfDate(),model.getCardTermOfValidity())
                .compose(RxSchedules.<ResponseModel<Object>>inToMain())
                .subscribe(observer);
    }

    /**
     * ids is passed through unchanged. The presenters build it as a single id or as a
     * comma-separated list such as "3,7,9".
     */
    public void deleteContacts(String ids, RxAppObserver<Object> observer) {
        getAppService().deleteContact(ids).compose(RxSchedules.<ResponseModel<Object>>inToMain())
                .subscribe(observer);
    }
}
