/*
 * Loads a SowingMap list through PlaneHelper and passes it to the view while the view is attached.
 * On destroy, the helper's subscriptions are cancelled before the base teardown runs.
 */
package com.lanmelor.app.plane_ticket.presenter;

import com.lanmelor.app.helper.PlaneHelper;

import java.util.List;

import org.lansarix.mvp.base.db.model.SowingMap;
import org.lansarix.mvp.base.presenter.BasePresenter;
import org.lansarix.mvp.net.callback.RxAppObserver;

public class PlaneMainPresenter extends BasePresenter<PlaneMainContract.View> implements PlaneMainContract.Presenter {

    private PlaneHelper mHelper;

    public PlaneMainPresenter(PlaneMainContract.View view) {
        super(view);
        mHelper = new PlaneHelper();
    }

    @Override
    public void load() {
        // The value 4 is passed through to the helper unchanged.
        mHelper.getSowingMap(4, new RxAppObserver<List<SowingMap>>(this) {
            @Override
            public void onData(List<SowingMap> data) {
                super.onData(data);
                PlaneMainContract.View view = getView();
                // The view check stops a late response from reaching a screen that has already
                // been destroyed.
                if(view != null){
                    view.onLoadSuccess(data);
                }
            }
        });
    }

    @Override
    public void destroy() {
        // Unsubscribing first means no in-flight response is delivered after teardown.
        mHelper.unSubscribe();
        super.destroy();
    }
}
