/*
 * Loads trains for a search request through TrainHelper and, when the request carries any filter
 * or sort choice, narrows and reorders them before the view sees them. Filtering runs in an RxJava
 * chain that builds a new list, so the fetched list is left as it was and goes back to the view
 * alongside the result. The chain's Disposable is handed to the helper, and destroy calls the
 * helper's unSubscribe. Filter errors are only logged, so the view gets no callback in that case.
 */
package com.lanmelor.app.train.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.lanmelor.app.helper.TrainHelper;
import com.lanmelor.app.train.bean.SearchRequestModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.lansarix.mvp.base.presenter.BasePresenter;
import org.lansarix.mvp.net.RxSchedules;
import org.lansarix.mvp.net.bean.response.train.TrainInfoBean;
import org.lansarix.mvp.net.callback.RxAppObserver;

public class TicketListPresenter extends BasePresenter<TicketListContract.View> implements TicketListContract.Presenter {

    private TrainHelper mHelper;

    public TicketListPresenter(TicketListContract.View view) {
        super(view);
        mHelper = new TrainHelper();
    }

    @Override
    public void queryTrainTicket(final SearchRequestModel request) {
        // The response is filtered here when any train type, time slot, ticket or sort choice is
        // set. With none of them set the raw list goes straight to the view.
        mHelper.getTicket(request, new RxAppObserver<List<TrainInfoBean>>(this) {
            @Override
            public void onData(List<TrainInfoBean> models) {
                super.onData(models);
                TicketListContract.View view = getView();
                // Once the view is detached the response is dropped.
                if (view != null) {
                    if (request.getTrainType() != -1 || request.getTimeSlot() != -1 || request.isTicket()
                            || request.isStartTimeRank() || request.isTaking()) {
                        queryTrainTicketByCondition(models, request);
                    } else {
                        view.onQueryResult(models);
                    }
                }
            }
        });
    }

    @Override
    public void queryTrainTicketByCondition(final List<TrainInfoBean> originModels, final SearchRequestModel request) {
        // A null list returns without any view callback.
        if (originModels == null) {
            return;
        }

        Disposable subscribe = Observable.just(originModels).flatMap(new Function<List<TrainInfoBean>, ObservableSource<List<TrainInfoBean>>>() {
            @Override
            public ObservableSource<List<TrainInfoBean>> apply(List<TrainInfoBean> trainInfoBeans) throws Exception {
                List<TrainInfoBean> models = new ArrayList<>();
                for (TrainInfoBean t : trainInfoBeans) {
                    // With the ticket filter on, a train is dropped when all twelve of these seat
                    // counts are empty per hasEmpty; otherwise, or with the filter off, it goes on
                    // to the time and type checks.
                    if (request.isTicket() && hasEmpty(t.getSwz_num()) && hasEmpty(t.getTdz_num()) && hasEmpty(t.getEdz_num()) && hasEmpty(t.getYdz_num()) && hasEmpty(t.getGjrw_num())
                            && hasEmpty(t.getRw_num()) && hasEmpty(t.getDw_num()) && hasEmpty(t.getYw_num()) && hasEmpty(t.getRz_num()) && hasEmpty(t.getYz_num()) && hasEmpty(t.getWz_num())
                            && hasEmpty(t.getQtxb_num())) {
                        Log.d("测试", "apply: ");
                    } else {
                        if (request.getTimeSlot() != -1) {
                            // The hour is the text before the first colon of start_time, e.g.
                            // "07:30" gives 7.
                            int hour = Integer.valueOf(t.getStart_time().split(":")[0]);
                            // Each empty branch skips a train outside the chosen slot; hour 7
                            // survives only for slot 2, and survivors reach the type check in the
                            // else branch.
                            if (request.getTimeSlot() == 1 && hour >= 6) {
                            } else if (request.getTimeSlot() == 2 && (hour >= 12 || hour < 6)) {
                            } else if (request.getTimeSlot() == 3 && (hour >= 18 || hour < 12)) {
                            } else if (request.getTimeSlot() == 4 && hour < 18) {
                            } else {
                                if (request.getTrainType() == -1) {
                                    models.add(t);
                                } else if (request.getTrainType() == 1 && (t.getTrain_type().equals("G") || t.getTrain_type().equals("C"))) {
                                    models.add(t);
                                } else if (request.getTrainType() == 2 && t.getTrain_type().equals("D")) {
                                    models.add(t);
                                } else if (isOfType(request.getTrainType(), t.getTrain_type())) {
                                    models.add(t);
                                }
                            }
                        } else {
                            // Same type matching as in the time-slot branch, used when no slot is
                            // chosen.
                            if (request.getTrainType() == -1) {
                                models.add(t);
                            } else if (request.getTrainType() == 1 && (t.getTrain_type().equals("G") || t.getTrain_type().equals("C"))) {
                                models.add(t);
                            } else if (request.getTrainType() == 2 && t.getTrain_type().equals("D")) {
                                models.add(t);
                            } else if (isOfType(request.getTrainType(), t.getTrain_type())) {
                                models.add(t);
                            }
                        }
                    }
                }

                // 发车时间排序
                if (request.isStartTimeRank()) {
                    // This only reverses the order in which the trains came in; no comparison of
                    // start times is made here.
                    Collections.reverse(models);
                }
                // 乘车时长排序
                if (request.isTaking()) {
                    // Runs after the reverse when both flags are set, so the run-time order wins,
                    // and ties keep the reversed order because the sort is stable.
                    Collections.sort(models, new Comparator<TrainInfoBean>() {
                        @Override
                        public int compare(TrainInfoBean one, TrainInfoBean two) {
                            String timeOne = one.getRun_time_minute();
                            String timeTwo = two.getRun_time_minute();
                            if (!TextUtils.isEmpty(timeOne) && !TextUtils.isEmpty(timeTwo)) {
                                // Ascending by minutes: "90" against "120" gives -30, so the
                                // 90-minute train comes first.
                                return Integer.valueOf(timeOne) - Integer.valueOf(timeTwo);
                            } else if (TextUtils.isEmpty(timeOne) && TextUtils.isEmpty(timeTwo)) {
                                return 0;
                            } else {
                                // A train with no run time sorts after any train that has one.
                                return TextUtils.isEmpty(timeOne) ? 1 : -1;
                            }
                        }
                    });
                }
                return Observable.just(models);
            }
        }).compose(RxSchedules.inToMain()).subscribe(new Consumer<List<TrainInfoBean>>() {
            @Override
            public void accept(List<TrainInfoBean> trainInfoBeans) throws Exception {
                TicketListContract.View cityView = getView();
                if (cityView != null) {
                    // The view gets the original list along with the filtered one.
                    cityView.onQueryResult(originModels, trainInfoBeans);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Failures only reach the log; the view is not told.
                Log.d("异常", "accept: ", throwable);
            }
        });

        mHelper.addSubscribe(subscribe);
    }

    private boolean hasEmpty(String text) {
        // A seat count is treated as no tickets when it is empty, "--" or "0".
        return TextUtils.isEmpty(text) || TextUtils.equals(text, "--") || TextUtils.equals(text, "0");
    }

    @Override
    public void destroy() {
        super.destroy();
        // Runs after the base teardown, handing release of the Disposables passed to addSubscribe
        // to the helper.
        mHelper.unSubscribe();
    }

    /** Type codes: 1 G/C, 2 D, 3 Z/T/K, 4 the others; 0 (the 高铁 box) takes G, C and D. */
    private static boolean isOfType(int type, String trainType) {
        // Example: "K" is in neither "GC" nor "D" but is in "ZTK", giving 3; "L" falls through to
        // 4.
        int code = "GC".contains(trainType) ? 1 : "D".equals(trainType) ? 2 : "ZTK".contains(trainType) ? 3 : 4;
        return type == code || (type == 0 && code <= 2);
    }
}
