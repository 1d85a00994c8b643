/*
 * Loads the signed-in user's flight orders and hands them to the list view, or shows a
 * not-signed-in error when no user id is set.
 */
package com.lanmelor.app.plane_ticket.presenter;

import com.lidroid.xutils.util.LogUtils;
import com.lanmelor.app.helper.PlaneHelper;

import java.util.List;

import org.lansarix.mvp.base.presenter.BasePresenter;
import org.lansarix.mvp.constant.Account;
import org.lansarix.mvp.net.bean.response.PlaneOrderModel;
import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.callback.RxAppObserver;

public class PlaneOrderListPresenter extends BasePresenter<PlaneOrderListContract.View> implements PlaneOrderListContract.Presenter {
    private PlaneHelper mHelper = new PlaneHelper();
    public PlaneOrderListPresenter(PlaneOrderListContract.View view) {
        super(view);
    }

    @Override
    public void load() {
        super.load();
        int userId = Account.userId;
        // A user id of 0 counts as not signed in, so no request is made.
        if(userId != 0){
            mHelper.getOrderList(userId, new RxAppObserver<List<PlaneOrderModel>>(this) {
                @Override
                public void onResponseModelData(ResponseModel<List<PlaneOrderModel>> model) {
                    super.onResponseModelData(model);
                    PlaneOrderListContract.View view = getView();
                    if(view != null){
                        // Only status 1 counts as success; any other reply, null included, is
                        // logged and sent as onLoadSuccess(null), so the view must cope with a
                        // null list.
                        if(model != null && model.getStatus() == 1){
                            view.onLoadSuccess(model.getData());
                        }else{
                            LogUtils.d("机票订单列表获取失败");
                            view.onLoadSuccess(null);
                        }
                    }
                }
            });
        }else{
            mView.showError("您尚未登录账号");
        }
    }



}
