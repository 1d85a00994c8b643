/*
 * Serves one message type to its view by reading or deleting rows through MessageHelper on the
 * calling thread.
 */
package com.lanmelor.app.message.presenter;

import com.lanmelor.app.message.helper.MessageHelper;

import org.lansarix.mvp.base.presenter.BasePresenter;

public class MessagePresenter extends BasePresenter<MessageContract.View> implements MessageContract.Presenter{
    private MessageHelper mHelper;
    public MessagePresenter(MessageContract.View view) {
        super(view);
        mHelper=new MessageHelper();
    }

    @Override
    public void load(int type) {
        // The query runs synchronously and its result goes straight to the view, even when it is
        // empty.
        getView().onLoadSuccess(mHelper.getMessage(type));
    }

    @Override
    public void clear(int type) {
        // This deletes only the stored rows, and the view must clear its own displayed list.
        mHelper.clear(type);
    }
}
