/*
 * Links the contact edit screen to a presenter that adds, modifies or removes a contact. Results
 * come back through onSuccess, onFailure or the base view's error display.
 */
package com.lanmelor.app.train.contact.presenter;

import org.lansarix.mvp.base.presenter.BaseContract;
import org.lansarix.mvp.net.bean.response.ContactModel;

public interface ContactEditContract {


    interface View extends BaseContract.View<Presenter> {
        /**
         * 成功回调
         */
        void onSuccess();

        /**
         * 失败回调
         */
        void onFailure();

    }

    interface Presenter extends BaseContract.Presenter {
        /**
         * 编辑联系人
         */
        void modifyContact(ContactModel info);

        /**
         * 新增联系人
         */
        void addContact(ContactModel info);

        /**
         * 删除联系人
         */
        void removeContact(ContactModel info);

    }

}
