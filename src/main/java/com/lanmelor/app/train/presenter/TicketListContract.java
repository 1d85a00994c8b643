/*
 * MVP contract for the train list screen: the presenter fetches trains for a search request or
 * filters an already fetched list, and the view receives either the raw list or both the original
 * and the filtered list.
 */
package com.lanmelor.app.train.presenter;

import com.lanmelor.app.train.bean.SearchRequestModel;

import java.util.List;

import org.lansarix.mvp.base.presenter.BaseContract;
import org.lansarix.mvp.net.bean.response.train.TrainInfoBean;

public interface TicketListContract {

    interface View extends BaseContract.View<Presenter> {

        void onQueryResult(List<TrainInfoBean> trains);

        void onQueryResult(List<TrainInfoBean> originModels, List<TrainInfoBean> conditionList);
    }

    interface Presenter extends BaseContract.Presenter {

        void queryTrainTicket(SearchRequestModel request);

        void queryTrainTicketByCondition(List<TrainInfoBean> originModels, SearchRequestModel request);
    }
}
