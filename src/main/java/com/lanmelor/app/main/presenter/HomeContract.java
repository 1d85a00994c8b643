/*
 * Defines the home screen's view and presenter pair: the presenter starts loads of home data, area
 * lines and city lookups, and the view receives the results through its success callbacks.
 */
package com.lanmelor.app.main.presenter;

import java.util.List;

import org.lansarix.mvp.base.presenter.BaseContract;
import org.lansarix.mvp.net.bean.app.HomeModel;
import org.lansarix.mvp.net.bean.response.line.LineRspModel;

public interface HomeContract {

    interface View extends BaseContract.View<Presenter> {

        /** 加载首页数据 */
        void loadHomeDataSuccess(HomeModel model);

        /** 更新线路数据 */
        void loadLinesSuccess(List<LineRspModel> infos);

    }

    interface Presenter extends BaseContract.Presenter {

        /** 加载首页数据 */
        void loadHomeData();

        /** 加载线路信息 */
        void loadLines(int areaId, int page);

        /** 获取城市信息 */
        void getCityInfoByName(String name);

        //查询未读消息
        long queryUnreadMessage();

    }

}
