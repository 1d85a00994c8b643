/*
 * Loads the city list through TrainHelper, gives each city an index letter taken from the pinyin
 * of its name, sorts the list with PinyinComparator, and hands it to the view. It can also filter
 * an already loaded list by keyword. Both paths build an RxJava chain that maps the data and then
 * switches scheduling through RxSchedules.inToMain before calling the view. Each chain's
 * Disposable is added to mHelper, and destroy cancels them all through unSubscribe. Every view
 * callback first checks that getView is not null, because the view may already be gone when
 * results arrive.
 */
package com.lanmelor.app.train.city.presenter;

import android.util.Log;

import com.lanmelor.app.helper.TrainHelper;
import com.lanmelor.app.train.city.bean.CharacterParser;
import com.lanmelor.app.train.city.bean.PinyinComparator;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.lansarix.mvp.base.presenter.BasePresenter;
import org.lansarix.mvp.net.RxSchedules;
import org.lansarix.mvp.net.bean.response.train.CityBean;
import org.lansarix.mvp.net.callback.RxAppObserver;

public class StationPresenter extends BasePresenter<StationContract.View> implements StationContract.Presenter {

    private TrainHelper mHelper = new TrainHelper();
    private CharacterParser characterParser;

    private PinyinComparator pinyinComparator;

    public StationPresenter(StationContract.View view) {
        super(view);
        // One shared parser instance is used for every conversion of a name to pinyin.
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();
    }

    @Override
    public void queryCity() {
        // The matching hideLoading happens in the subscriber below, together with the delivery of
        // the sorted list.
        getView().showLoading();

        mHelper.getCode(new RxAppObserver<List<CityBean>>(this) {
            @Override
            public void onData(List<CityBean> data) {
                Log.d("tag", "onData: "+System.currentTimeMillis());
                // A null response reaches neither the mapping nor the view.
                if (data != null) {
                    Disposable disposable = Observable.just(data)
                            .map(new Function<List<CityBean>, List<CityBean>>() {
                                @Override
                                public List<CityBean> apply(List<CityBean> cityBeans) throws Exception {
                                    for (CityBean bean : cityBeans) {
                                        // Takes the first pinyin letter in upper case, e.g. a name
                                        // whose pinyin starts with "bei" gives "B".
                                        String substring = characterParser.parseChineseToPinyin(bean.getName()).substring(0, 1).toUpperCase();
                                        // Anything other than a single A–Z letter, such as a
                                        // digit, is filed under "#", which the comparator sorts
                                        // last.
                                        if (substring.matches("[A-Z]")) {
                                            bean.setSimpleName(substring);
                                        } else {
                                            bean.setSimpleName("#");
                                        }
                                    }

                                    // Sorting changes the list in place; that same object is
                                    // returned and kept by the fragment as its unfiltered list.
                                    Collections.sort(cityBeans, pinyinComparator);
                                    return cityBeans;
                                }
                            })
                            .compose(RxSchedules.inToMain())
                            .subscribe(new Consumer<List<CityBean>>() {
                                @Override
                                public void accept(List<CityBean> cityBeans) throws Exception {
                                    Log.d("tag", "===>" + System.currentTimeMillis());
                                    StationContract.View view = StationPresenter.this.getView();
                                    if (view != null) {
                                        view.hideLoading();
                                        view.onResult(cityBeans);
                                    }
                                }
                            });
                    // Registered so that destroy can cancel delivery if the screen closes while
                    // the work is still running.
                    StationPresenter.this.mHelper.addSubscribe(disposable);

                }

            }
        });
    }

    /**
     * @param originBean 原始数据
     * @param keyword    关键字
     */
    @Override
    public void queryCity(List<CityBean> originBean, final String keyword) {
        Disposable disposable = Observable.just(originBean)
                .map(new Function<List<CityBean>, List<CityBean>>() {
                    @Override
                    public List<CityBean> apply(List<CityBean> cityBeans) throws Exception {
                        // Matches go into a new list, so originBean is left intact. The match is a
                        // case-sensitive substring test on the name, and matches keep the sorted
                        // order of the source list.
                        List<CityBean> targetList = new ArrayList<>();
                        for (CityBean bean : cityBeans) {
                            if (bean.getName().contains(keyword)) {
                                targetList.add(bean);
                            }
                        }
                        return targetList;
                    }
                })
                .compose(RxSchedules.inToMain())
                .subscribe(new Consumer<List<CityBean>>() {
                    @Override
                    public void accept(List<CityBean> cityBeans) throws Exception {
                        StationContract.View view = getView();
                        if (view != null) {
                            view.onSearchResult(cityBeans);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        StationContract.View view = getView();
                        if (view != null) {
                            view.showError("数据异常");
                        }
                    }
                });
        mHelper.addSubscribe(disposable);
    }

    @Override
    public void destroy() {
        // Clearing mHelper's subscriptions here stops both the load chain and the search chain
        // from calling back after the view is destroyed.
        super.destroy();
        mHelper.unSubscribe();
    }
}
