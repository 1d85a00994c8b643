/*
 * Loads home-screen content (carousel images, headlines and hot places), plus city-id and line
 * lookups, and delivers each result to an observer on the Android main thread. loadHomeData
 * chooses a source by network state. Online, three service requests run in parallel on the IO
 * scheduler and are zipped into one HomeModel, and the three lists are then written to the
 * database in the background. Offline, the same three lists are read from those database tables
 * synchronously on the calling thread. The remaining public methods each wrap one service call
 * with RxSchedules.inToMain.
 */
package com.lanmelor.app.main.helper;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.FastStoreModelTransaction;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function3;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.lansarix.mvp.base.db.AppDatabase;
import org.lansarix.mvp.base.db.model.Headline;
import org.lansarix.mvp.base.db.model.HotPlace;
import org.lansarix.mvp.base.db.model.SowingMap;
import org.lansarix.mvp.base.db.model.SowingMap_Table;
import org.lansarix.mvp.base.helper.BaseHelper;
import org.lansarix.mvp.net.RxSchedules;
import org.lansarix.mvp.net.bean.app.HomeModel;
import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.bean.response.line.LineRspModel;
import org.lansarix.mvp.net.callback.RxAppObserver;
import org.lansarix.mvp.net.callback.RxZipObserver;
import org.lansarix.mvp.net.exception.AppException;
import org.lansarix.mvp.util.ThreadPool;

public class HomeHelper extends BaseHelper {

    /** 加载广告图 */
    public void loadAdvert(RxAppObserver<List<SowingMap>> response){
        // Passes 5 to getSowingMap, while the home-page load below passes 0; the result is a
        // separate request and is not stored.
        getAppService().getSowingMap(5).compose(RxSchedules.inToMain()).subscribe(response);
    }

    /** 加载首页数据 */
    public void loadHomeData(RxZipObserver<HomeModel> response){
        // isNetworkConnected comes from BaseHelper. When it is true, only the remote path runs and
        // nothing is read from the database.
        if (isNetworkConnected()) {
            getHomeRemoteData(response);
        } else {
            getHomeLocalData(response);
        }
    }

    /** 获取远程数据 */
    private void getHomeRemoteData(RxZipObserver<HomeModel> response) {
        // Each request gets its own subscribeOn(io), so the three run at the same time instead of
        // one after another.
        Observable<ResponseModel<List<SowingMap>>> advert =
                getAppService().getSowingMap(0).subscribeOn(Schedulers.io());
        Observable<ResponseModel<List<Headline>>> headline =
                getAppService().getHeadlines().subscribeOn(Schedulers.io());
        Observable<ResponseModel<List<HotPlace>>> hotPlace =
                getAppService().getHotPlaces().subscribeOn(Schedulers.io());
        // zip waits for one item from every source before calling apply; an error from any request
        // goes straight to the observer's onError.
        Observable<HomeModel> zip = Observable.zip(advert, headline, hotPlace, new Function3<ResponseModel<List<SowingMap>>,
                ResponseModel<List<Headline>>, ResponseModel<List<HotPlace>>, HomeModel>() {
            @Override
            public HomeModel apply(ResponseModel<List<SowingMap>> rspAdvert,
                                               ResponseModel<List<Headline>> rspHeadline,
                                               ResponseModel<List<HotPlace>> rspHotPlace) throws Exception {
                if (rspAdvert != null && rspHeadline != null && rspHotPlace != null) {
                    // getHomeModel throws AppException if any data list is null, and RxJava routes
                    // an exception thrown inside apply to onError.
                    return getHomeModel(rspAdvert.getData(), rspHeadline.getData(), rspHotPlace.getData());
                }
                return null;
            }
        });
        // Only the delivery moves to the main thread; the requests and apply still run on IO
        // threads.
        zip.observeOn(AndroidSchedulers.mainThread()).subscribe(response);
    }

    /** 获取数据库数据 */
    private void getHomeLocalData(RxZipObserver<HomeModel> response) {
        // Group id 0 matches the argument that the remote path passes to getSowingMap. These
        // queries block the calling thread.
        List<SowingMap> sowingMaps = SQLite.select().from(SowingMap.class)
                .where(SowingMap_Table.sowing_map_group_id.eq(0))
                .queryList();
        List<Headline> headlines = SQLite.select().from(Headline.class).queryList();
        List<HotPlace> hotPlaces = SQLite.select().from(HotPlace.class).queryList();
        // The model is handed over by a direct onNext call on the caller's thread, not through an
        // Observable and its schedulers.
        response.onNext(new HomeModel(sowingMaps, headlines, hotPlaces));
    }

    /** 获取数据 */
    private HomeModel getHomeModel(List<SowingMap> sowingMaps, List<Headline> headlines, List<HotPlace> hotPlaces) throws Exception {
        // The checks run in a fixed order, so when several lists are null, the first failing check
        // sets the error message.
        if (sowingMaps == null) {
            throw new AppException("获取轮播图失败");
        }
        if (headlines == null) {
            throw new AppException("获取头条失败");
        }
        if (hotPlaces == null) {
            throw new AppException("获取热门地点失败");
        }
        // The saves are queued on ThreadPool, so the model is returned without waiting for them. A
        // load that runs right afterwards may not see the new rows yet.
        ThreadPool.runOnAsync(new Runnable() {
            @Override
            public void run() {
                // One writable wrapper serves all three fast-store transactions, and each
                // transaction saves every item in its list.
                DatabaseWrapper databaseWrapper = FlowManager.getWritableDatabase(AppDatabase.class);
                FastStoreModelTransaction.saveBuilder(FlowManager.getModelAdapter(SowingMap.class))
                        .addAll(sowingMaps).build().execute(databaseWrapper);
                FastStoreModelTransaction.saveBuilder(FlowManager.getModelAdapter(Headline.class))
                        .addAll(headlines).build().execute(databaseWrapper);
                FastStoreModelTransaction.saveBuilder(FlowManager.getModelAdapter(HotPlace.class))
                        .addAll(hotPlaces).build().execute(databaseWrapper);
            }
        });
        return new HomeModel(sowingMaps, headlines, hotPlaces);
    }

    /** 通过地址名获取cityId */
    public void getCityIdByName(String cityName, RxAppObserver<Integer> response) {
        // Resolves a city name to an area id through the service and emits that id on the main
        // thread.
        getAppService().getAreaIdByName(cityName).compose(RxSchedules.inToMain()).subscribe(response);
    }

    /** 获取线路信息 */
    public void getLineInfo(int areaId, RxAppObserver<List<LineRspModel>> response) {
        // Fetches the lines for an area id and delivers them on the main thread.
        getAppService().getLineInfo(areaId).compose(RxSchedules.inToMain()).subscribe(response);
    }
}
