/*
 * Declares the contract for a line detail screen: the presenter loads one record by id and the
 * view receives it.
 */
package com.lanmelor.app.line.presenter;

import org.lansarix.mvp.base.presenter.BaseContract;
import org.lansarix.mvp.net.bean.response.line.LineRspModel;

public interface LineDetailContract {
    interface View extends BaseContract.View<Presenter> {

        void onLoadSuccess(LineRspModel model);
    }

    interface Presenter extends BaseContract.Presenter {

        //加载数据
        void loadModel(int id);
    }
}
