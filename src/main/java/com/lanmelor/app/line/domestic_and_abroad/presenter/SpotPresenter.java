/*
 * Fetches the line list for a SpotRequestParam and routes the response to the view. Status 1
 * delivers the data to loadSuccess, and any other status shows the server's message. A null
 * response shows a fixed error text.
 */
package com.lanmelor.app.line.domestic_and_abroad.presenter;

import com.lanmelor.app.helper.LineHelper;
import com.lanmelor.app.line.domestic_and_abroad.bean.SpotRequestParam;

import java.util.List;

import org.lansarix.mvp.base.presenter.BasePresenter;
import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.bean.response.line.LineRspModel;
import org.lansarix.mvp.net.callback.RxAppObserver;

public class SpotPresenter extends BasePresenter<SpotContract.View>
        implements SpotContract.Presenter {

    private LineHelper mHelper;

    public SpotPresenter(SpotContract.View view) {
        super(view);
        mHelper = new LineHelper();
    }

    @Override
    public void load(SpotRequestParam param) {
        // Arguments follow queryLineBySpot's order, where dayNum comes before priceRank and
        // saleRank. This differs from the field order in SpotRequestParam, so swapping them would
        // send the wrong filters.
        mHelper.queryLineBySpot(param.getType(), param.getStartAreaId(), param.getStopAreaId(),
                param.getLineType(), param.getDayNum(), param.getPriceRank(), param.getSaleRank(),
                param.getKeyStr(), new RxAppObserver<List<LineRspModel>>(this) {
                    @Override
                    public void onResponseModelData(ResponseModel<List<LineRspModel>> rspModel) {
                        super.onResponseModelData(rspModel);
                        SpotContract.View view = SpotPresenter.this.getView();
                        // Nothing is shown when the view has already detached.
                        if (view != null) {
                            if (rspModel != null) {
                                if (rspModel.getStatus() == 1) {
                                    view.loadSuccess(rspModel.getData());
                                } else {
                                    view.showError(rspModel.getMessage());
                                }
                            } else {
                                view.showError("服务器异常");
                            }
                        }
                    }
                });
    }
}
