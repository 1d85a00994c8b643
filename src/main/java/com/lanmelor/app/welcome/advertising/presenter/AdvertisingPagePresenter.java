/*
 * Loads advertising entries through the home helper and reports the result to the attached view.
 * The view gets loadSuccess with the first entry when the response holds a non-empty list. It gets
 * loadFailure on an empty or null list, on a null model, or on a request error. Every callback
 * first checks that the view is still attached, so a result that arrives after the view has gone
 * is dropped. The presenter keeps no state of its own besides the helper.
 */
package com.lanmelor.app.welcome.advertising.presenter;

import com.lanmelor.app.main.helper.HomeHelper;

import java.util.List;

import org.lansarix.mvp.base.db.model.SowingMap;
import org.lansarix.mvp.base.presenter.BasePresenter;
import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.callback.RxAppObserver;

public class AdvertisingPagePresenter extends BasePresenter<AdvertisingPageContract.View>
        implements AdvertisingPageContract.Presenter {

    /**
     * One helper per presenter; each load call starts a fresh request through it.
     */
    private HomeHelper helper = new HomeHelper();

    public AdvertisingPagePresenter(AdvertisingPageContract.View view) {
        super(view);
    }

    @Override
    public void load() {
        // The observer is given this presenter, so the base observer class can tie the request to
        // it.
        helper.loadAdvert(new RxAppObserver<List<SowingMap>>(this) {
            @Override
            public void onResponseModelData(ResponseModel<List<SowingMap>> model) {
                // The super call runs the base handling before the view sees anything.
                super.onResponseModelData(model);
                AdvertisingPageContract.View view = AdvertisingPagePresenter.this.getView();
                // The view may already be detached when the response arrives; then nothing is
                // reported.
                if (view == null) return;
                if (model != null) {
                    List<SowingMap> data = model.getData();
                    if (data != null && !data.isEmpty()) {
                        // Only the first entry is used; any further entries in the list are
                        // ignored.
                        view.loadSuccess(data.get(0));
                    } else {
                        // An empty or null list is treated the same as a failed load.
                        view.loadFailure();
                    }
                } else {
                    // A null model means no usable response: shown as an error, then the page
                    // moves on as on any failure.
                    view.showError("服务器异常");
                    view.loadFailure();
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base error handling runs first; the view is then told of failure only if it
                // is still attached.
                super.onError(e);
                AdvertisingPageContract.View view = AdvertisingPagePresenter.this.getView();
                if (view != null) view.loadFailure();
            }
        });
    }

}
