/*
 * Links the address list screen with its presenter: queryAddresses starts a load, and the view
 * receives the resulting list through onQueryAddressResult.
 */
package com.lanmelor.app.commodity.address.presenter;

import java.util.List;

import org.lansarix.mvp.base.presenter.BaseContract;
import org.lansarix.mvp.net.bean.response.commodity.AddressModel;

public interface AddressListContract {
    interface View extends BaseContract.View<Presenter> {
        void onQueryAddressResult(List<AddressModel> data);
    }

    interface Presenter extends BaseContract.Presenter {
        void queryAddresses();
    }
}
