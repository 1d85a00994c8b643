/*
 * Pairs the address edit screen with its presenter. The presenter sends add, modify or remove
 * requests and calls back the matching success method, while failures go through the view's
 * inherited showError.
 */
package com.lanmelor.app.commodity.address.presenter;

import org.lansarix.mvp.base.presenter.BaseContract;
import org.lansarix.mvp.net.bean.response.commodity.AddressModel;

public interface AddressEditContract {
    interface View extends BaseContract.View<Presenter> {
        void onModifySuccess();

        void onAddSuccess();

        void onRemoveSuccess();
    }

    interface Presenter extends BaseContract.Presenter {
        void modifyAddress(AddressModel addressModel);

        void addAddress(AddressModel addressModel);

        void removeAddress(int addressId);
    }
}
