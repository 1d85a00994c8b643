/*
 * Inflates fragment_ji_lu and declares fields for its views: two year rows, a year list, a search
 * box, a map, navigation and return buttons, and a result list. The handler methods take a click,
 * a text change, a navigate action and a checked change, and their bodies are empty.
 */
package com.lanmelor.app.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.amap.api.maps.MapView;
import com.lanmelor.app.R;
import org.lansarix.mvp.base.ui.BaseFragment;

/**
 * Known only from its binding: nothing adds it and no endpoint or model tells its data, so it
 * holds the bound views.
 */
public class JiLuFragment extends BaseFragment {

    /**
     * Each year row has four parts: an outer layout, an icon, a layout and a label. The suffix 1
     * or 2 tells which row a view belongs to.
     */
    LinearLayout yearLin1;
    ImageView yearImg1;
    RelativeLayout yearRel1;
    TextView yearTxt1;
    LinearLayout shareLin;
    LinearLayout yearLin2;
    ImageView yearImg2;
    RelativeLayout yearRel2;
    TextView yearTxt2;
    ListView yearList;
    /**
     * The search area: its container, a label, the input box and an exit label.
     */
    LinearLayout select_lin;
    TextView selectTxt;
    EditText selectEdt;
    TextView exitTxt;
    /**
     * Map view, placed with the navigate and return controls inside mapRel.
     */
    MapView mMapView;
    LinearLayout navigateLin;
    LinearLayout returnLin;
    RelativeLayout mapRel;
    /**
     * Separate from yearList; it sits with the search and map views.
     */
    ListView resultList;
    ImageView playImg;
    RelativeLayout destination;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ji_lu;
    }

    void onClick(View v) {
    }

    void onTextChange(CharSequence s) {
    }

    void onNav() {
    }

    void onCheckedChanged(View v, boolean b) {
    }

    /** 年份列表 */
    class myAdapter {
        /**
         * Keeps the label and container of one year-list row.
         */
        class ViewHolder {
            TextView yearTxt;
            LinearLayout itemLin;
        }
    }
}
