/*
 * Defines the spot search pair: load(type) fills the browse list through loadSuccess, while
 * queryByStr reports keyword matches through the separate onSearchResult callback.
 */
package com.lanmelor.app.line.domestic_and_abroad.presenter;

import java.util.List;

import org.lansarix.mvp.base.presenter.BaseContract;
import org.lansarix.mvp.net.bean.response.line.LineSpotRspModel;

public interface SpotSearchContract {
    interface View extends BaseContract.View<Presenter> {
        void loadSuccess(List<LineSpotRspModel> data);
        void onSearchResult(List<LineSpotRspModel> data);
    }

    interface Presenter extends BaseContract.Presenter {
        void load(int type);
        void queryByStr(String str, int type);
    }
}
