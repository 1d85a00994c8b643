/*
 * Shows one point on an AMap map, read from the launching Intent's "lat", "lng" and "name" string
 * extras, and lets the user start driving navigation to it. onCreate centres the camera on the
 * point at once. The marker is added only after the map reports it has loaded, with the name drawn
 * into a view that becomes its icon. Tapping the marker opens the route page, and the MapView is
 * forwarded the lifecycle and saved-state calls it needs.
 */
package com.lanmelor.app.ui;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.lanmelor.app.R;
import com.lanmelor.common.ui.activity.BaseActivity;

public class ShowLocationActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.map_view)
    MapView mMapView;

    private boolean isFirst = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_show_location;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding must come before the toolbar and map calls below, because both fields stay null
        // until then.
        ButterKnife.bind(this);

        mToolbar.setNavigationOnClickListener(v -> finish());
        mMapView.onCreate(savedInstanceState);
        // Both extras must be numeric strings, because Double.valueOf throws on a missing or
        // non-numeric value.
        Double lat = Double.valueOf(getIntent().getStringExtra("lat"));
        Double lng = Double.valueOf(getIntent().getStringExtra("lng"));

        final LatLng latLng = new LatLng(lat,lng);
        // Zoom level 8 frames the point at a regional scale, and moveCamera jumps there without
        // animation.
        CameraUpdate update = CameraUpdateFactory.newLatLngZoom(new LatLng(latLng.latitude, latLng.longitude), 8);
        mMapView.getMap().moveCamera(update);

        mMapView.getMap().setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                // Inflating against mMapView with attachToRoot false gives the view layout params
                // without adding it to the map; fromView then renders it as the marker's bitmap.
                View view = getLayoutInflater().inflate(R.layout.info_layout, mMapView,false);
                TextView nameText = (TextView) view.findViewById(R.id.title_txt);
                nameText.setText(getIntent().getStringExtra("name"));
                BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(view);
                MarkerOptions options = new MarkerOptions().position(latLng).icon(bitmapDescriptor);
                mMapView.getMap().addMarker(options);
            }
        });
        mMapView.getMap().setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Start and waypoints are null, so only the end point is set, with the same name
                // and position as the marker.
                AmapNaviParams naviParams = new AmapNaviParams(null, null, new Poi(getIntent().getStringExtra("name"), latLng, ""),AmapNaviType.DRIVER);
                AmapNaviPage.getInstance().showRouteActivity(getApplicationContext(), naviParams, null);
                // Returning true marks the tap as handled.
                return true;
            }
        });
    }

    /**
     * 保存地图状态
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mMapView.onResume();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }
}
