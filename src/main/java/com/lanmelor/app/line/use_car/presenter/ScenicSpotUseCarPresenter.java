/*
 * Turns the sort label and car-type label of a filter parameter into numeric codes and sends them
 * to the line helper with the city, keyword and page. It then hands the reply to the view. A reply
 * with status 1 delivers its list, any other status shows the server message, and a null reply
 * shows a fixed error text.
 */
package com.lanmelor.app.line.use_car.presenter;

import com.lanmelor.app.helper.LineHelper;
import com.lanmelor.app.line.use_car.bean.ScenicUseCarRequestParam;

import java.util.List;

import org.lansarix.mvp.base.presenter.BasePresenter;
import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.bean.response.line.LineRspModel;
import org.lansarix.mvp.net.callback.RxAppObserver;

public class ScenicSpotUseCarPresenter extends BasePresenter<ScenicSpotUseCarContract.View>
        implements ScenicSpotUseCarContract.Presenter {

    private LineHelper mHelper;

    public ScenicSpotUseCarPresenter(ScenicSpotUseCarContract.View view) {
        super(view);
        this.mHelper = new LineHelper();
    }

    @Override
    public void queryModels(String cityId, int page, ScenicUseCarRequestParam param) {
        // Both ranks stay 0 when the sort label matches none of the three texts. "销量优先" gives sale
        // rank 2, "低价优先" gives price rank 1 and "高价优先" gives price rank 2. The label must not be
        // null, since equals is called on it.
        int saleRank = 0;
        int priceRank = 0;
        if (param.getComprehensiveRank().equals("销量优先")) {
            saleRank = 2;
            priceRank = 0;
        } else if (param.getComprehensiveRank().equals("低价优先")) {
            saleRank = 0;
            priceRank = 1;
        } else if (param.getComprehensiveRank().equals("高价优先")) {
            saleRank = 0;
            priceRank = 2;
        }

        int carType = 0;//车辆类型(1轿车、2suv、3商务车)
        // An unmatched label leaves carType at 0; like the sort label, it must be non-null.
        if (param.getCarTypeRank().equals("轿车")) {
            carType = 1;
        } else if (param.getCarTypeRank().equals("SUV")) {
            carType = 2;
        } else if (param.getCarTypeRank().equals("商务车")) {
            carType = 3;
        }

        this.mHelper.queryUseCarModels(cityId, param.getKeyStr(), saleRank, priceRank, carType, page, new RxAppObserver<List<LineRspModel>>(this) {
            @Override
            public void onResponseModelData(ResponseModel<List<LineRspModel>> listResponseModel) {
                super.onResponseModelData(listResponseModel);
                ScenicSpotUseCarContract.View view = getView();
                if (view != null) {
                    if (listResponseModel != null) {
                        if (listResponseModel.getStatus() == 1) {
                            view.onLoadSuccess(listResponseModel.getData());
                        } else {
                            view.showError(listResponseModel.getMessage());
                        }
                    } else {
                        view.showError("服务器异常");
                    }
                }
            }
        });
    }
}
