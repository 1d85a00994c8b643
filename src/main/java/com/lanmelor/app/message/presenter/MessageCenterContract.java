/*
 * Declares a message-centre screen whose presenter adds nothing to the base contract. Its view
 * receives the newest unread message of types 1 and 2, then a list of messages.
 */
package com.lanmelor.app.message.presenter;

import java.util.List;

import org.lansarix.mvp.base.db.model.Message;
import org.lansarix.mvp.base.presenter.BaseContract;

public interface MessageCenterContract {
    interface Presenter extends BaseContract.Presenter {}
    interface View extends BaseContract.View<Presenter> {
        /**
         * Either argument is null when that type has no unread message.
         */
        void isRead(Message name, Message message);
        void loadSuccess(List<Message> messages);
    }
}
