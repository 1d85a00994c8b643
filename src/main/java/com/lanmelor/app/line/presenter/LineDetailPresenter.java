/*
 * Loads one tour line by id through LineHelper and passes it to the view. A non-1 status shows the
 * server's message, and a null response shows a generic server-error message.
 */
package com.lanmelor.app.line.presenter;

import com.lanmelor.app.helper.LineHelper;

import org.lansarix.mvp.base.presenter.BasePresenter;
import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.bean.response.line.LineRspModel;
import org.lansarix.mvp.net.callback.RxAppObserver;

public class LineDetailPresenter extends BasePresenter<LineDetailContract.View> implements LineDetailContract.Presenter {
    private LineHelper mHelper;

    public LineDetailPresenter(LineDetailContract.View view) {
        super(view);
        mHelper = new LineHelper();
    }

    @Override
    public void loadModel(int id) {
        mHelper.queryModel(id, new RxAppObserver<LineRspModel>(this) {
            @Override
            public void onResponseModelData(ResponseModel<LineRspModel> mrsp) {
                super.onResponseModelData(mrsp);
                // The view is read when the response arrives, so a view detached in the meantime
                // receives nothing.
                LineDetailContract.View v = getView();
                if (v != null) {
                    if (mrsp != null) {
                        if (mrsp.getStatus() == 1) {
                            v.onLoadSuccess(mrsp.getData());
                        } else {
                            v.showError(mrsp.getMessage());
                        }
                    } else {
                        v.showError("服务器异常");
                    }
                }
            }
        });
    }
}
