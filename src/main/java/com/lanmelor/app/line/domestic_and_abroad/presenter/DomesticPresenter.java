/*
 * Implements the domestic contract by calling LineHelper.queryLineByType with both arguments set
 * to 1. It hands each DAModel the observer receives to the view.
 */
package com.lanmelor.app.line.domestic_and_abroad.presenter;

import com.lanmelor.app.helper.LineHelper;
import com.lanmelor.app.line.bean.DAModel;

import org.lansarix.mvp.base.presenter.BasePresenter;
import org.lansarix.mvp.net.callback.RxZipObserver;

public class DomesticPresenter extends BasePresenter<DomesticContract.View>
        implements DomesticContract.Presenter {

    private LineHelper mHelper;

    public DomesticPresenter(DomesticContract.View view) {
        super(view);
        mHelper = new LineHelper();
    }

    @Override
    public void loadData() {
        mHelper.queryLineByType(1, 1, new RxZipObserver<DAModel>(this) {
            @Override
            public void onNext(DAModel daModel) {
                super.onNext(daModel);
                // getView returns null once the view is gone, and the result is then dropped.
                // super.onNext runs first so the base observer's handling still happens.
                DomesticContract.View view = DomesticPresenter.this.getView();
                if (view != null) {
                    view.loadDataSuccess(daModel);
                }
            }
        });
    }

}
