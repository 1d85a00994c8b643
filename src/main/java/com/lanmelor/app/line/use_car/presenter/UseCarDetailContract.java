/*
 * Pairs a view that receives one line model with a presenter that loads it by its numeric id.
 */
package com.lanmelor.app.line.use_car.presenter;

import org.lansarix.mvp.base.presenter.BaseContract;
import org.lansarix.mvp.net.bean.response.line.LineRspModel;

public interface UseCarDetailContract {

    interface View extends BaseContract.View<Presenter> {
        void onLoadSuccess(LineRspModel model);
    }

    interface Presenter extends BaseContract.Presenter {
        void loadModel(int id);
    }

}
