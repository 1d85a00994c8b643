/*
 * Loads the message-centre data synchronously from MessageHelper. It takes the newest unread
 * message of types 1 and 2 and every type 3 message, then pushes them to the view, calling isRead
 * before loadSuccess.
 */
package com.lanmelor.app.message.presenter;

import com.lanmelor.app.message.helper.MessageHelper;

import java.util.List;

import org.lansarix.mvp.base.db.model.Message;
import org.lansarix.mvp.base.presenter.BasePresenter;

public class MessageCenterPresenter extends BasePresenter<MessageCenterContract.View> implements MessageCenterContract.Presenter{
    private MessageHelper mHelper;
    public MessageCenterPresenter(MessageCenterContract.View view) {
        super(view);
        mHelper=new MessageHelper();
    }

    @Override
    public void load() {
        super.load();
        // This is null when type 1 has nothing unread, and the same holds for type 2 on the next
        // line.
        Message one = mHelper.isUnReadMessage(1);
        Message two = mHelper.isUnReadMessage(2);
        // Type 3 messages are listed in full, newest first, whether read or not.
        List<Message> messages = mHelper.getMessage(3);
        getView().isRead(one,two);
        getView().loadSuccess(messages);
    }
}
