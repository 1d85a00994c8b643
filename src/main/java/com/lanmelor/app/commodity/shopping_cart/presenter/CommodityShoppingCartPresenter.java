/*
 * Loads and edits the shopping cart by passing each call to a CommodityHelper and turning the
 * response into view callbacks. A successful removal starts a new cart query, so the view learns
 * of any change only through onShoppingCartDataSuccess. Each response handler checks that a view
 * is present before using it.
 */
package com.lanmelor.app.commodity.shopping_cart.presenter;

import com.lanmelor.app.helper.CommodityHelper;

import org.lansarix.mvp.base.presenter.BasePresenter;
import org.lansarix.mvp.constant.Account;
import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.bean.response.commodity.ShoppingCartModel;
import org.lansarix.mvp.net.callback.RxAppObserver;

public class CommodityShoppingCartPresenter
        extends BasePresenter<CommodityShoppingCartContract.View>
        implements CommodityShoppingCartContract.Presenter {
    /**
     * One helper per presenter carries every cart request.
     */
    private CommodityHelper mHelper = new CommodityHelper();

    public CommodityShoppingCartPresenter(CommodityShoppingCartContract.View view) {
        super(view);
    }

    @Override
    public void queryShoppingCartData() {
        // The request uses whatever token Account holds when this method runs.
        mHelper.queryShoppingCartData(Account.token, new RxAppObserver<ShoppingCartModel>(this) {
            @Override
            public void onResponseModelData(ResponseModel<ShoppingCartModel> model) {
                super.onResponseModelData(model);

                // If getView returns null, nothing is shown for this response.
                CommodityShoppingCartContract.View view = CommodityShoppingCartPresenter.this.getView();
                if (view != null) {
                    // Status 1 means success. A null model shows a fixed server-error text, and
                    // any other status shows the server's own message.
                    if (model == null) {
                        view.showError("服务器异常");
                    } else if (model.getStatus() == 1) {
                        view.onShoppingCartDataSuccess(model.getData());
                    } else {
                        view.showError(model.getMessage());
                    }
                }
            }
        });
    }

    @Override
    public void removeCommodity(String commodityId) {
        mHelper.removeShoppingCartData(commodityId, new RxAppObserver<Object>(this) {
            @Override
            public void onResponseModelData(ResponseModel<Object> model) {
                super.onResponseModelData(model);

                CommodityShoppingCartContract.View view = CommodityShoppingCartPresenter.this.getView();
                if (view != null) {
                    if (model == null) {
                        view.showError("服务器异常");
                    } else if (model.getStatus() == 1) {
                        // After a removal the whole cart is reloaded rather than changed in
                        // memory, so one removal costs two requests.
                        CommodityShoppingCartPresenter.this.queryShoppingCartData();
                    } else {
                        view.showError(model.getMessage());
                    }
                }
            }
        });
    }

    @Override
    public void clearInvalidCommodity() {

    }
}
