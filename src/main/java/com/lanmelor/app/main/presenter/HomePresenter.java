package com.lanmelor.app.main.presenter;

import android.util.Log;

import com.lanmelor.app.common.MyApp;
import com.lanmelor.app.main.helper.HomeHelper;
import com.lanmelor.app.message.helper.MessageHelper;

import java.util.List;

import org.lansarix.mvp.base.presenter.BasePresenter;
import org.lansarix.mvp.net.bean.app.HomeModel;
import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.bean.response.line.LineRspModel;
import org.lansarix.mvp.net.callback.RxAppObserver;
import org.lansarix.mvp.net.callback.RxZipObserver;

/**
 * Every response checks getView() for null, since the screen may be gone before the response
 * arrives.
 */
public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {

    private static final String TAG = "HomePresenter";
    private HomeHelper mHelper = new HomeHelper();
    private MessageHelper mMsgHelper=new MessageHelper();
    public HomePresenter(HomeContract.View view) {
        super(view);
    }

    @Override
    public void loadHomeData() {
        mHelper.loadHomeData(new RxZipObserver<HomeModel>(this) {
            @Override
            protected void onStart() {

            }

            @Override
            public void onNext(HomeModel homeModel) {
                HomeContract.View view = getView();
                if (view != null) {
                    view.loadHomeDataSuccess(homeModel);
                }
            }

        });
    }

    @Override
    public void loadLines(int index, int areaId) {
        mHelper.getLineInfo(areaId, new RxAppObserver<List<LineRspModel>>(this) {
            @Override
            protected void onStart() {

            }

            @Override
            public void onResponseModelData(ResponseModel<List<LineRspModel>> response) {
                super.onResponseModelData(response);
                HomeContract.View view = getView();
                if (view != null) {
                    // The base handling runs first. Only status 1 counts as success, and any other
                    // status shows a generic error.
                    if (response.getStatus() == 1) {
                        view.loadLinesSuccess(response.getData());
                    } else {
                        view.showError("加载失败");
                    }
                }
            }

        });
    }

    @Override
    public void getCityInfoByName(String name) {
        mHelper.getCityIdByName(name, new RxAppObserver<Integer>(this) {
            @Override
            protected void onStart() {

            }

            @Override
            public void onData(Integer cityId) {
                HomeContract.View view = getView();
                if (view != null) {
                    // The id is stored as a string in the app-wide area id, and only while a view
                    // is attached. A null id is just logged and leaves the previous value in
                    // place.
                    if (cityId != null) {
                        MyApp.getInstance().setAreaid(String.valueOf(cityId));
                    } else {
                        Log.d(TAG, "获取城市id失败");
                    }
                }
            }

        });
    }
    @Override
    public long queryUnreadMessage() {
        // Runs synchronously on the caller's thread.
        return mMsgHelper.getAllUnReadMessage();
    }
}
