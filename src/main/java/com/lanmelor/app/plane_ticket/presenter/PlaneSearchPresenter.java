/*
 * Searches flights for a set of parameters, then orders and narrows the result using the sort and
 * filter fields of that same parameter object. A fresh search and a re-sort of a loaded list both
 * go through sortFlightByParam. It sorts and filters the list in place on an IO thread and
 * delivers it on the main thread. Each such pipeline is tracked in a CompositeDisposable that
 * destroy disposes, so callbacks stop once the screen is gone.
 */
package com.lanmelor.app.plane_ticket.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.lanmelor.app.helper.PlaneHelper;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.lansarix.mvp.base.presenter.BasePresenter;
import org.lansarix.mvp.net.bean.request.FlightParamModel;
import org.lansarix.mvp.net.bean.response.FlightInfoModel;
import org.lansarix.mvp.net.bean.response.FlightModel;
import org.lansarix.mvp.net.bean.response.FlightResponseModel;
import org.lansarix.mvp.net.callback.RxPlaneObserver;

public class PlaneSearchPresenter extends BasePresenter<PlaneSearchContract.View> implements PlaneSearchContract.Presenter {

    private static final String TAG = "PlaneSearchPresenter";
    /**
     * Once disposed, RxJava disposes any subscription added to it afterwards at once.
     */
    private CompositeDisposable mCompositeDisposable = null;
    private PlaneHelper mHelper = new PlaneHelper();

    public PlaneSearchPresenter(PlaneSearchContract.View view) {
        super(view);
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    public void loadFlight(FlightParamModel paramModel) {
        mHelper.fromNetByCondition(paramModel, new RxPlaneObserver<FlightInfoModel>(this) {
            @Override
            public void onResponseModelData(FlightResponseModel<FlightInfoModel> model) {
                super.onResponseModelData(model);
                PlaneSearchContract.View view = getView();
                if (view != null) {
                    // A code other than 0 sends null to onLoadSuccess; on code 0 the flight list
                    // is sorted and filtered, written back into the result, and the whole result
                    // is delivered.
                    if (model.getCode() == 0){
                        sortFlightByParam(paramModel, model.getResult().getFlightInfos(), new Consumer<List<FlightModel>>() {
                            @Override
                            public void accept(List<FlightModel> data) throws Exception {
                                model.getResult().setFlightInfos(data);
                                if(getView() != null){
                                    getView().onLoadSuccess(model.getResult());
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                Log.e(TAG, "loadFlight -> sort -> "+ throwable.getMessage());
                            }
                        });

                    } else {
                        view.onLoadSuccess(null);
                    }
                }
            }
        });
    }

    @Override
    public void sort(final FlightParamModel model, final List<FlightModel> list) {
        // Loading is shown before the work starts and hidden on both the success and the error
        // path, as long as the view still exists.
        mView.showLoading();
        sortFlightByParam(model, list, new Consumer<List<FlightModel>>() {
            @Override
            public void accept(List<FlightModel> data) throws Exception {
                PlaneSearchContract.View view = getView();
                if(view != null){
                    view.hideLoading();
                    // The pipeline works on the caller's list object itself, so list and data are
                    // the same list and already hold the new order.
                    view.onLoadFlightsSuccess(list);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                PlaneSearchContract.View view = getView();
                if(view != null){
                    view.hideLoading();
                    Log.e(TAG, "sort -> "+ throwable.getMessage());
                }
            }
        });
    }

    /**
     * 根据筛选参数进行筛选特定航班
     *
     * @param model    参数
     * @param list     航班集合
     * @param subscriber 订阅者
     * @param error      错误回调
     */
    private void sortFlightByParam(final FlightParamModel model,
                                   List<FlightModel> list,
                                   Consumer<List<FlightModel>> subscriber,
                                   Consumer<Throwable> error) {
        // Flowable.just emits the given list itself, so the sort and the removals below change the
        // caller's list on an IO thread; callers should leave it alone until a callback runs.
        Disposable d = Flowable.just(list).subscribeOn(Schedulers.io())
                .map(new Function<List<FlightModel>, List<FlightModel>>() {
                    @Override
                    public List<FlightModel> apply(List<FlightModel> datas) throws Exception {
                        Collections.sort(datas, new Comparator<FlightModel>() {
                            @Override
                            public int compare(FlightModel m1, FlightModel m2) {

                                // Price order wins over time order: planeSortPrice 1 sorts bare
                                // price high to low and any other value but -1 sorts it low to
                                // high; with both fields -1 the comparator returns 0 and the
                                // stable Collections.sort keeps the server order.
                                if (model.getPlaneSortPrice() != -1) {
                                    if (model.getPlaneSortPrice() == 1) {
                                        return m2.getBarePrice() - m1.getBarePrice();
                                    } else {
                                        return m1.getBarePrice() - m2.getBarePrice();
                                    }
                                } else if (model.getPlaneSortDate() != -1) {
                                    if (model.getPlaneSortDate() == 1) {
                                        // Departure hour is compared first and minute only on
                                        // equal hours; in ascending order 08:30 against 08:10
                                        // gives 30 - 10 = 20, so 08:10 comes first, and
                                        // planeSortDate 1 reverses this.
                                        if (m1.getHdptTime() == m2.getHdptTime()) {
                                            return m2.getMdptTime() - m1.getMdptTime();
                                        } else {
                                            return m2.getHdptTime() - m1.getHdptTime();
                                        }
                                    } else {
                                        if (m1.getHdptTime() == m2.getHdptTime()) {
                                            return m1.getMdptTime() - m2.getMdptTime();
                                        } else {
                                            return m1.getHdptTime() - m2.getHdptTime();
                                        }
                                    }
                                }
                                return 0;
                            }
                        });
                        return datas;
                    }
                })
                .filter(new Predicate<List<FlightModel>>() {

                    @Override
                    public boolean test(List<FlightModel> flightModels) throws Exception {
                        Iterator<FlightModel> it = flightModels.iterator();
                        while (it.hasNext()) {
                            FlightModel m = it.next();
                            // A set time slot keeps one band of departure hours and skips the
                            // airline and airport checks: slot 1 keeps hours before 6, slot 2
                            // hours 6 to 11, slot 3 hours 12 to 17, slot 4 hours 18 and later, so
                            // a flight at hour 14 survives only slot 3.
                            if (model.getPlaneStartTimeSlot() != -1) {
                                if ((model.getPlaneStartTimeSlot() == 1 && m.getHdptTime() >= 6) ||
                                        (model.getPlaneStartTimeSlot() == 2 && (m.getHdptTime() >= 12 || m.getHdptTime() < 6)) ||
                                        (model.getPlaneStartTimeSlot() == 3 && (m.getHdptTime() >= 18 || m.getHdptTime() < 12)) ||
                                        (model.getPlaneStartTimeSlot() == 4 && (m.getHdptTime() < 18))) {
                                    it.remove();
                                }
                            } else {
                                // Without a time slot, a non-empty airline must equal the flight's
                                // airline name exactly, or the flight is dropped before any
                                // airport check.
                                if (!TextUtils.isEmpty(model.getPlaneAirline()) &&
                                        !model.getPlaneAirline().equals(m.getAirlineName())) {
                                    it.remove();
                                } else {
                                    // With both airports given, departure and arrival must both
                                    // match; keeping this case apart matters because
                                    // Iterator.remove may run only once per next(), and in the
                                    // branch below at most one airport is non-empty.
                                    if (!TextUtils.isEmpty(model.getPlaneStartAirport()) && !TextUtils.isEmpty(model.getPlaneStopAirport())) {
                                        if (!model.getPlaneStartAirport().equals(m.getDptAirport()) || !model.getPlaneStopAirport().equals(m.getArrAirport())) {
                                            it.remove();
                                        }
                                    } else {
                                        if (!TextUtils.isEmpty(model.getPlaneStartAirport())){
                                            if (!model.getPlaneStartAirport().equals(m.getDptAirport())){
                                                it.remove();
                                            }
                                        }
                                        if (!TextUtils.isEmpty(model.getPlaneStopAirport())){
                                            if(!model.getPlaneStopAirport().equals(m.getArrAirport())){
                                                it.remove();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Always true, so the list is passed on even when every flight was
                        // removed.
                        return true;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber, error);
        mCompositeDisposable.add(d);
    }

    @Override
    public void destroy() {
        // Pipelines are disposed before the base cleanup, so no pending sort can call back into
        // the view.
        if (!mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.dispose();
        }
        super.destroy();
    }
}
