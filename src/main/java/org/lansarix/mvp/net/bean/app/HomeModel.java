/*
 * Bundles three lists of database models (SowingMap, Headline and HotPlace) into one value that is
 * passed around as a unit.
 */
package org.lansarix.mvp.net.bean.app;

import android.support.annotation.NonNull;

import java.util.List;

import org.lansarix.mvp.base.db.model.Headline;
import org.lansarix.mvp.base.db.model.HotPlace;
import org.lansarix.mvp.base.db.model.SowingMap;

public class HomeModel {

    private List<SowingMap> sowingMap;

    private List<Headline> headline;

    private List<HotPlace> hotPlace;

    public HomeModel(@NonNull List<SowingMap> sowingMap, @NonNull List<Headline> headline,
                     @NonNull List<HotPlace> hotPlace) {
        this.sowingMap = sowingMap;
        this.headline = headline;
        this.hotPlace = hotPlace;
    }

    public List<SowingMap> getSowingMap() {
        return sowingMap;
    }

    public void setSowingMap(List<SowingMap> sowingMap) {
        this.sowingMap = sowingMap;
    }

    public List<Headline> getHeadline() {
        return headline;
    }

    public void setHeadline(List<Headline> headline) {
        this.headline = headline;
    }

    public List<HotPlace> getHotPlace() {
        return hotPlace;
    }

    public void setHotPlace(List<HotPlace> hotPlace) {
        this.hotPlace = hotPlace;
    }

}
