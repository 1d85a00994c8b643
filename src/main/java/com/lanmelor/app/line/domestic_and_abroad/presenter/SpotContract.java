/*
 * Defines the line-list screen's pair: the presenter's load takes a SpotRequestParam, and the
 * view's loadSuccess receives the matching LineRspModel list.
 */
package com.lanmelor.app.line.domestic_and_abroad.presenter;

import com.lanmelor.app.line.domestic_and_abroad.bean.SpotRequestParam;

import java.util.List;

import org.lansarix.mvp.base.presenter.BaseContract;
import org.lansarix.mvp.net.bean.response.line.LineRspModel;

public interface SpotContract {
    interface View extends BaseContract.View<Presenter> {
        void loadSuccess(List<LineRspModel> data);
    }

    interface Presenter extends BaseContract.Presenter {
        void load(SpotRequestParam param);
    }
}
