/*
 * Defines the presenter and view pair for a single message-type list, where the type number passed
 * to load and clear selects which stored messages are shown or deleted.
 */
package com.lanmelor.app.message.presenter;

import java.util.List;

import org.lansarix.mvp.base.db.model.Message;
import org.lansarix.mvp.base.presenter.BaseContract;

public interface MessageContract {
    interface Presenter extends BaseContract.Presenter {
        void load(int type);
        void clear(int type);
    }
    interface View extends BaseContract.View<Presenter> {
        /**
         * This receives the messages of the requested type, newest first, and may be given an
         * empty list.
         */
        void onLoadSuccess(List<Message> messages);
    }
}
