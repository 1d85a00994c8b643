/*
 * Holds the result of one nearby query: a list of LineRspModel entries and a list of SowingMap
 * entries, which NearByPresenter hands to the view through NearByContract.View.loadDataSuccess.
 * The getters and setters pass out and replace the list references themselves, with no copying.
 */
package com.lanmelor.app.line.nearby.bean;

import java.util.List;

import org.lansarix.mvp.base.db.model.SowingMap;
import org.lansarix.mvp.net.bean.response.line.LineRspModel;

public class NearByModel {

    private List<LineRspModel> lineRspModels;
    private List<SowingMap> sowingMapModels;

    public NearByModel(List<LineRspModel> lineRspModels, List<SowingMap> sowingMapModels) {
        this.lineRspModels = lineRspModels;
        this.sowingMapModels = sowingMapModels;
    }

    public List<LineRspModel> getLineRspModels() {
        return lineRspModels;
    }

    public void setLineRspModels(List<LineRspModel> lineRspModels) {
        this.lineRspModels = lineRspModels;
    }

    public List<SowingMap> getSowingMapModels() {
        return sowingMapModels;
    }

    public void setSowingMapModels(List<SowingMap> sowingMapModels) {
        this.sowingMapModels = sowingMapModels;
    }
}
