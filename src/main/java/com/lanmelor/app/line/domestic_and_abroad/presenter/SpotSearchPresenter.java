/*
 * Loads spots for the search screen along two paths. When type is 1, load uses querySpot's flat
 * list; otherwise it uses querySpotByType's map and reshapes it into one list, with the promoted
 * spots added as an extra leading group. queryByStr sends keyword matches to onSearchResult. Every
 * callback drops the result when the view is gone and treats status 1 as success. Otherwise it
 * shows the server message, or a fixed error text for a null response.
 */
package com.lanmelor.app.line.domestic_and_abroad.presenter;

import com.lanmelor.app.helper.LineHelper;

import java.util.List;
import java.util.Map;

import org.lansarix.mvp.base.presenter.BasePresenter;
import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.bean.response.line.LineSpotRspModel;
import org.lansarix.mvp.net.callback.RxAppObserver;

public class SpotSearchPresenter extends BasePresenter<SpotSearchContract.View>
        implements SpotSearchContract.Presenter {

    private LineHelper mHelper;

    public SpotSearchPresenter(SpotSearchContract.View view) {
        super(view);
        mHelper = new LineHelper();
    }

    @Override
    public void load(int type) {
        // Type 1 answers with a plain list, which is delivered as is.
        if (type == 1) {
            mHelper.querySpot(new RxAppObserver<List<LineSpotRspModel>>(this) {
                @Override
                public void onResponseModelData(ResponseModel<List<LineSpotRspModel>> rspModel) {
                    super.onResponseModelData(rspModel);
                    SpotSearchContract.View view = SpotSearchPresenter.this.getView();
                    if (view != null) {
                        if (rspModel != null) {
                            if (rspModel.getStatus() == 1) {
                                view.loadSuccess(rspModel.getData());
                            } else {
                                view.showError(rspModel.getMessage());
                            }
                        } else {
                            view.showError("服务器异常");
                        }
                    }
                }
            });
        } else {
            // Every other type answers with a map keyed by group name, so the list is built below.
            mHelper.querySpotByType(type, new RxAppObserver<Map<String, List<LineSpotRspModel>>>(this) {
                @Override
                public void onResponseModelData(ResponseModel<Map<String, List<LineSpotRspModel>>> rspModel) {
                    super.onResponseModelData(rspModel);
                    SpotSearchContract.View view = SpotSearchPresenter.this.getView();
                    if (view != null) {
                        if (rspModel != null) {
                            if (rspModel.getStatus() == 1) {
                                // Only the sysAreas and proSpots keys are read; any other entries
                                // in the map are ignored.
                                List<LineSpotRspModel> areaList = rspModel.getData().get("sysAreas");
                                List<LineSpotRspModel> spotList = rspModel.getData().get("proSpots");
                                // Without proSpots, the area list is delivered unchanged.
                                if (spotList != null) {
                                    // recommended spots are shown as the first group
                                    LineSpotRspModel spotModel = new LineSpotRspModel("推荐", -1);
                                    spotModel.setAreaList(spotList);
                                    // Inserting at index 0 edits the response's own list and needs
                                    // sysAreas to be present. For example, three areas plus
                                    // promoted spots give four entries, with the new group holding
                                    // all promoted spots first.
                                    areaList.add(0, spotModel);
                                }
                                view.loadSuccess(areaList);
                            } else {
                                view.showError(rspModel.getMessage());
                            }
                        } else {
                            view.showError("服务器异常");
                        }
                    }
                }
            });
        }
    }

    @Override
    public void queryByStr(String str, int type) {
        // Takes the same type value as load and passes it, along with the keyword, to
        // querySpotByStr.
        mHelper.querySpotByStr(str, type, new RxAppObserver<List<LineSpotRspModel>>(this) {
            @Override
            public void onResponseModelData(ResponseModel<List<LineSpotRspModel>> rspModel) {
                super.onResponseModelData(rspModel);
                SpotSearchContract.View view = SpotSearchPresenter.this.getView();
                if (view != null) {
                    if (rspModel != null) {
                        if (rspModel.getStatus() == 1) {
                            view.onSearchResult(rspModel.getData());
                        } else {
                            view.showError(rspModel.getMessage());
                        }
                    } else {
                        view.showError("服务器异常");
                    }
                }
            }
        });
    }

}
