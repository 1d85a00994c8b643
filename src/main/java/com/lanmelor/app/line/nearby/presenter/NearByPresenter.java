/*
 * Loads the nearby data for one area through LineHelper.queryNearByData and passes the resulting
 * NearByModel on to the view.
 */
package com.lanmelor.app.line.nearby.presenter;

import com.lanmelor.app.helper.LineHelper;
import com.lanmelor.app.line.nearby.bean.NearByModel;

import org.lansarix.mvp.base.presenter.BasePresenter;
import org.lansarix.mvp.net.callback.RxZipObserver;

public class NearByPresenter extends BasePresenter<NearByContract.View>
        implements NearByContract.Presenter {

    private LineHelper mHelper;

    public NearByPresenter(NearByContract.View view) {
        super(view);
        mHelper = new LineHelper();
    }

    @Override
    public void loadData(String areaId) {
        mHelper.queryNearByData(areaId, new RxZipObserver<NearByModel>(this) {
            @Override
            public void onNext(NearByModel model) {
                // super.onNext runs first; the model then goes to the view only if getView still
                // returns one, so a result arriving after the view is gone is dropped.
                super.onNext(model);
                NearByContract.View view = getView();
                if (view != null) {
                    view.loadDataSuccess(model);
                }
            }
        });
    }
}
