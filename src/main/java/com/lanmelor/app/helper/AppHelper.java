/*
 * Fetches insurance data through the shared app service. Each call composes RxSchedules.inToMain()
 * and subscribes the caller's observer. Nothing is returned, so results and errors reach the
 * caller only through that observer.
 */
package com.lanmelor.app.helper;

import com.google.gson.JsonObject;

import org.lansarix.mvp.base.helper.BaseHelper;
import org.lansarix.mvp.net.RxSchedules;
import org.lansarix.mvp.net.bean.response.InsuranceModel;
import org.lansarix.mvp.net.callback.RxAppObserver;

import java.util.List;

/**
 * 保险: 险种和投保须知
 */
public class AppHelper extends BaseHelper {

    public void queryInsuranceData(RxAppObserver<List<InsuranceModel>> response) {
        getAppService().queryInsuranceData().compose(RxSchedules.inToMain()).subscribe(response);
    }

    public void queryInsuranceCO(RxAppObserver<JsonObject> response) {
        getAppService().queryInsuranceCO().compose(RxSchedules.inToMain()).subscribe(response);
    }
}
