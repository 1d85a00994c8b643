/*
 * Loads one line model by id through the line helper and passes it to the view when the reply
 * status is 1. Otherwise it shows the reply's message, or a fixed server-error text when the reply
 * is null.
 */
package com.lanmelor.app.line.use_car.presenter;

import com.lanmelor.app.helper.LineHelper;

import org.lansarix.mvp.base.presenter.BasePresenter;
import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.bean.response.line.LineRspModel;
import org.lansarix.mvp.net.callback.RxAppObserver;

public class UseCarDetailPresenter extends BasePresenter<UseCarDetailContract.View>
        implements UseCarDetailContract.Presenter {

    private LineHelper mHelper;

    public UseCarDetailPresenter(UseCarDetailContract.View view) {
        super(view);
        this.mHelper = new LineHelper();
    }

    @Override
    public void loadModel(int id) {
        this.mHelper.queryModel(id, new RxAppObserver<LineRspModel>(this) {
            @Override
            public void onResponseModelData(ResponseModel<LineRspModel> lineRspModelResponseModel) {
                super.onResponseModelData(lineRspModelResponseModel);
                UseCarDetailContract.View view = getView();
                // A null view drops the result without showing any error.
                if (view != null) {
                    if (lineRspModelResponseModel != null) {
                        // Only status 1 counts as success; any other value goes to showError with
                        // the server's message.
                        if (lineRspModelResponseModel.getStatus() == 1) {
                            view.onLoadSuccess(lineRspModelResponseModel.getData());
                        } else {
                            view.showError(lineRspModelResponseModel.getMessage());
                        }
                    } else {
                        view.showError("服务器异常");
                    }
                }
            }
        });
    }
}
