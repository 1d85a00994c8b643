/*
 * Loads the current user's contacts for the list view and deletes the selected ones in one
 * request. load() fetches by Account.userId and passes the server list through unchanged.
 * loadContacts(hasChild) fetches by the id from MyApp and may filter entries before calling
 * onLoadSuccess. removeContact joins the selected ids into one comma-separated string. Replies are
 * acted on only while getView() returns a view.
 */
package com.lanmelor.app.contact.presenter;

import com.lanmelor.app.common.MyApp;
import com.lanmelor.app.contact.helper.ContactHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.lansarix.mvp.base.presenter.BasePresenter;
import org.lansarix.mvp.constant.Account;
import org.lansarix.mvp.net.bean.response.ContactModel;
import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.callback.RxAppObserver;

public class ContactSearchPresenter extends BasePresenter<ContactSearchContract.View> implements ContactSearchContract.Presenter {

    private ContactHelper mHelper = new ContactHelper();

    public ContactSearchPresenter(ContactSearchContract.View view) {
        super(view);
    }

    @Override
    public void load() {
        // The base load runs first, then the request. A null reply shows a generic error;
        // otherwise getData() goes straight to the view.
        super.load();
        int userId = Account.userId;
        mHelper.loadContacts(userId, new RxAppObserver<List<ContactModel>>(this) {
            @Override
            public void onResponseModelData(ResponseModel<List<ContactModel>> model) {
                super.onResponseModelData(model);
                ContactSearchContract.View view = getView();
                if (view != null) {
                    if (model != null) {
                        view.onLoadSuccess(model.getData());
                    } else {
                        view.showError("程序异常");
                    }
                }
            }
        });
    }

    @Override
    public void loadContacts(final boolean hasChild) {
        // The id comes from MyApp as a string. Integer.parseInt throws NumberFormatException if it
        // is not numeric, before any request is made.
        int userId = Integer.parseInt(MyApp.getInstance().getUserId_2());
        mHelper.loadContacts(userId, new RxAppObserver<List<ContactModel>>(this) {
            @Override
            public void onResponseModelData(ResponseModel<List<ContactModel>> model) {
                super.onResponseModelData(model);
                ContactSearchContract.View view = getView();
                if (view != null) {
                    if (model != null) {

                        List<ContactModel> list = model.getData();
                        List<ContactModel> newList = new ArrayList<ContactModel>();
                        // Entries whose getAdult() equals 1 are skipped when hasChild is false,
                        // and with hasChild true every entry is kept. Example: getAdult values [0,
                        // 1, 0] with hasChild false yield the first and third contacts.
                        for (ContactModel mModel:list) {
                            //去掉儿童
                            if (mModel.getAdult()==1&&!hasChild){
                                continue;
                            }
                            newList.add(mModel);
                        }
                        view.onLoadSuccess(newList);
                    } else {
                        view.showError("程序异常");
                    }
                }
            }
        });
    }

    @Override
    public void removeContact(List<ContactModel> models) {
        StringBuilder builder = new StringBuilder();
        for (Iterator<ContactModel> iterator = models.iterator(); iterator.hasNext(); ) {
            ContactModel model = iterator.next();
            builder.append(model.getId());
            // A separator is added only when another id follows, so ids 3, 7 and 9 give "3,7,9"
            // with no trailing comma.
            if (iterator.hasNext())
                builder.append(",");
        }
        // An empty selection builds an empty string and sends no request, so the view gets neither
        // onDeleteSuccess nor an error.
        if (builder.length() > 0) {
            mHelper.deleteContacts(builder.toString(), new RxAppObserver<Object>(this) {
                @Override
                public void onResponseModelData(ResponseModel<Object> model) {
                    super.onResponseModelData(model);
                    ContactSearchContract.View view = getView();
                    if (view != null) {
                        if (model != null && model.getStatus() == 1) {
                            view.onDeleteSuccess();
                        } else {
                            view.showError("删除失败,请稍后重试!");
                        }
                    }
                }
            });
        }
    }
}
