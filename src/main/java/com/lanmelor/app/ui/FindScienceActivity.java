/*
 * Shows a map that takes one location fix and then loads nearby farm-house listings as markers.
 * When the user picks a city, it moves the map there and reloads the listings. onCreate sets up
 * the map listeners and starts locating. onLocationChanged stores currentLatLng and stops
 * locating. Once the map has loaded, LocateRunnable waits for currentLatLng and then calls
 * loadInfo with the app's area id. loadInfo tags each marker with a product id, which the
 * marker-click listener reads back to open the detail screen. Picking a city through
 * SelestorCityActivity geocodes the returned area name, moves the camera and calls loadInfo with
 * the returned area id.
 */
package com.lanmelor.app.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.renlavex.selecity.SelestorCityActivity;
import com.lanmelor.common.ui.activity.BaseActivity;
import com.lanmelor.app.R;
import com.lanmelor.app.helper.LineHelper;
import com.lanmelor.app.line.farm_house.AgritainmentDetailActivity;
import com.lanmelor.app.line.farm_house.bean.FarmHouseRequestParam;
import com.lanmelor.app.utils.GDLocationUtil;
import com.lanmelor.app.utils.ToastUtils;
import com.lanmelor.common.bean.main.NearModel;
import com.lanmelor.common.bean.njl.Njl;

import java.util.List;

import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.bean.response.line.LineRspModel;
import org.lansarix.mvp.net.callback.RxAppObserver;
import org.lansarix.mvp.util.gson.GlideApp;

public class FindScienceActivity extends BaseActivity implements AMapLocationListener {
    private AMap aMap;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.map)
    MapView mMapView;

    /**
     * Reports to onLocationChanged on this activity; it is stopped after the first successful fix
     * and again in onDestroy.
     */
    private GDLocationUtil locationUtil;
    private LineHelper mHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.findscience_layout);
        ButterKnife.bind(this);
        locationUtil = new GDLocationUtil(this);
        // The listener is set here, before startLocation at the end of onCreate, so no reading can
        // arrive without a receiver.
        locationUtil.setLocationListener(this);
        // The MapView must get onCreate before getMap is used below; the other lifecycle overrides
        // forward the remaining callbacks in the same way.
        mMapView.onCreate(savedInstanceState);
        mHelper = new LineHelper();
        // The title starts as the app's city name; loadInfo later appends a result count to
        // whatever text the title holds.
        headTitle.setText(myApp.getCity_name());
        final FindScienceActivity activity = this;
        headTitle.setOnClickListener(view -> {
            Intent intent = new Intent(activity, SelestorCityActivity.class);
            intent.putExtra("type", 1);
            // Request code 1 is the only one onActivityResult accepts, and only together with
            // result code 4.
            activity.startActivityForResult(intent, 1);
        });
        aMap = mMapView.getMap();
        aMap.getUiSettings().setRotateGesturesEnabled(false);
        aMap.getUiSettings().setTiltGesturesEnabled(false);
        // Posting on map load means the first listing request waits until the map is ready;
        // LocateRunnable then also waits for a location fix.
        aMap.setOnMapLoadedListener(() -> activity.headTitle.post(new LocateRunnable(activity

        )));
        // Only listing markers carry an object (the product id set in loadInfo), so position
        // markers are ignored here. Returning false keeps the map's default marker-click handling.
        aMap.setOnMarkerClickListener(marker -> {
            if (marker != null && marker.getObject() != null) {
                int id = (int) marker.getObject();
                activity.startActivity(new Intent(activity, AgritainmentDetailActivity.class).putExtra("id", id));
            }
            return false;
        });
        // Each long press adds another position-style marker and centres there at zoom 8; nothing
        // in this class removes earlier markers.
        aMap.setOnMapLongClickListener(latLng -> {
            View view = activity.getLayoutInflater().inflate(R.layout.location_view, activity.mMapView, false);
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(
                    view);
            MarkerOptions markerOptions = new MarkerOptions()
                    .position(latLng).icon(bitmapDescriptor);
            activity.aMap.addMarker(markerOptions);
            CameraUpdate currentLatLng = CameraUpdateFactory.newLatLngZoom(latLng, 8);
            activity.aMap.moveCamera(currentLatLng);
        });
        locationUtil.startLocation();
    }

    /**
     * Stays null until the first successful fix; LocateRunnable polls it to decide when to load.
     */
    LatLng currentLatLng;

    /**
     * Shows a progress dialog, queries listings for the area id and the coordinates (narrowed to
     * float, so only about seven significant digits survive), and closes the dialog on both the
     * success path and onError.
     */
    final void loadInfo(String areaId, double lat, double lng) {
        showDialog("加载中");
        mHelper.queryFarmHouseData(areaId, (float) lat, (float) lng, new FarmHouseRequestParam(), new RxAppObserver<List<LineRspModel>>(null) {
            @Override
            public void onResponseModelData(ResponseModel<List<LineRspModel>> responseModel) {
                super.onResponseModelData(responseModel);
                // Only status 1 adds markers; any other status falls through to the dialog
                // dismissal.
                if (responseModel.getStatus() == 1) {
                    List<LineRspModel> list = responseModel.getData();
                    if (list != null) {
                        if (list.size() > 0) {
                            // With 3 results, a title of "X" becomes "X(3)" followed by the
                            // suffix; an empty list leaves the title unchanged.
                            headTitle.append("(" + responseModel.getData().size() + ")家");
                        }
                        for (final LineRspModel model : list) {
                            LatLng units;
                            // An entry with a missing or non-numeric coordinate, such as "abc", is
                            // skipped without any marker.
                            try {
                                units = new LatLng(Double.parseDouble(model.getPathlat()), Double.parseDouble(model.getPathlng()));
                            } catch (NumberFormatException | NullPointerException e) {
                                continue;
                            }
                            // Each entry inflates its own view, because fromView renders the view
                            // into a bitmap at the moment of the call, so the text and image must
                            // be set first.
                            View view = getLayoutInflater().inflate(R.layout.location_marker_njy, FindScienceActivity.this.mMapView, false);
                            TextView tv = (TextView) view.findViewById(R.id.tv_name);
                            final ImageView im = (ImageView) view.findViewById(R.id.im_icon);
                            if (model.getLogopic() != null) {
                                // The marker for an entry with a logo is added only in
                                // onResourceReady, so it appears after the image arrives, possibly
                                // after the dialog has closed; a load that never succeeds leaves
                                // that entry without a marker.
                                GlideApp.with(FindScienceActivity.this).asBitmap().load(model.getLogopic().toString()).into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        im.setImageBitmap(resource);
                                        tv.setText(model.getProductname() + " " + model.getAdultprice() + "起");
                                        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(
                                                view);
                                        MarkerOptions markerOptions = new MarkerOptions()
                                                .position(units).icon(bitmapDescriptor);
                                        // The product id stored here is read back as an int by the
                                        // marker-click listener.
                                        aMap.addMarker(markerOptions).setObject(model.getTravelproductid());
                                    }
                                });
                            } else {
                                tv.setText(model.getProductname() + " " + model.getAdultprice() + "起");
                                BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(
                                        view);
                                MarkerOptions markerOptions = new MarkerOptions()
                                        .position(units).icon(bitmapDescriptor);
                                aMap.addMarker(markerOptions).setObject(model.getTravelproductid());
                            }
                        }
                    }
                }
                dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 4 for request 1 is handled, and data is read without a null check on
        // that path.
        if (resultCode == 4) {//回传过来的resultCode判断
            if (requestCode == 1) {//requestCode判断
                final String address = data.getStringExtra("areaname");
                final String areaId = data.getStringExtra("areaid");
                headTitle.setText(address);
                //地理编码查询
                GeocodeSearch geocodeSearch = new GeocodeSearch(this);
                GeocodeQuery query = new GeocodeQuery(address, "");// 第一个参数表示地址，第二个参数表示查询城市，中文或者中文全拼，citycode、adcode，
                geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                    @Override
                    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                    }

                    @Override
                    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                        // Only the first geocode match is used; with no match, the camera stays
                        // where it is and no listings load.
                        if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null && geocodeResult.getGeocodeAddressList().size() > 0) {
                            LatLonPoint latLonPoint = geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint();
                            CameraUpdate currentLatLng = CameraUpdateFactory.newLatLngZoom(
                                    new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()), 8);
                            aMap.moveCamera(currentLatLng);
                            // Loads with the area id returned by the picker rather than the app's
                            // stored area id.
                            loadInfo(areaId, latLonPoint.getLatitude(), latLonPoint.getLongitude());
                        }
                    }
                });
                //根据地址名称异步请求地理编码
                geocodeSearch.getFromLocationNameAsyn(query);
            }
        }
    }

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
        // Stops updates in case no fix ever arrived; after a successful fix they were already
        // stopped in onLocationChanged.
        locationUtil.stopLocation();
        mMapView.onDestroy();
    }

    @OnClick(R.id.return_lin)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_lin:
                finish();
                break;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Stopping on the first successful callback makes this a single fix. The marker and camera
        // follow only that one reading.
        if (location == null || location.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
            return;
        }
        locationUtil.stopLocation();
        // Setting this field lets a waiting LocateRunnable proceed with its load on its next run.
        currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(
                this.getLayoutInflater().inflate(R.layout.location_view, mMapView, false));


        MarkerOptions markerOptions = new MarkerOptions()
                .position(currentLatLng).title(location.getAddress()).icon(bitmapDescriptor);
        aMap.addMarker(markerOptions);
        // This local variable shadows the field, so the camera target has to be read through
        // this.currentLatLng.
        CameraUpdate currentLatLng = CameraUpdateFactory.newLatLngZoom(this.currentLatLng, 8);
        aMap.moveCamera(currentLatLng);
    }


    /**
     * Builds a text-only marker labelled with the business name and tags it with the business id;
     * the marker-click listener casts that tag to int.
     */
    private void addMarkers(double latitude, double longitude, NearModel.DataBean njl) {
        //构造marker
        LatLng latLng = new LatLng(latitude, longitude);
        View view = View.inflate(FindScienceActivity.this, R.layout.mapmaker_showtxt, null);
        TextView tv = (TextView) view.findViewById(R.id.name_txt);
        tv.setText(njl.getBusinessname());
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(
                view);
        MarkerOptions markerOptions = new MarkerOptions()
                .position(latLng).icon(bitmapDescriptor);
        Marker marker = aMap.addMarker(markerOptions);
        marker.setObject(njl.getBusinessid());
        marker.setObject(njl.getBusinessid());
    }

    /**
     * Info-window adapter bound to one bean, so every marker it serves shows the same name and
     * distance.
     */
    class MyInfo implements AMap.InfoWindowAdapter {

        View infoWindow = null;
        Njl.DataBean bean = null;

        public MyInfo(Njl.DataBean bean) {
            this.bean = bean;
        }

        @Override
        public View getInfoWindow(Marker marker) {
            // The window view is inflated once and reused, and render refills it on every call.
            if (infoWindow == null) {
                infoWindow = FindScienceActivity.this.getLayoutInflater().inflate(R.layout.info_nongjiale_layout, FindScienceActivity.this.mMapView, false);
            }
            render(marker, infoWindow);

            return infoWindow;
        }

        @SuppressLint("SetTextI18n")
        public void render(Marker marker, View view) {
            TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
            TextView tv_distance = (TextView) view.findViewById(R.id.tv_distance);
            tv_name.setText(bean.getHousename());
            // The raw distance is scaled by 0.001 for a kilometre label, so a value of 2500 is
            // shown as 2.5.
            tv_distance.setText("距您" + (bean.getDistance() * 0.001) + "公里");
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtils.show(FindScienceActivity.this, "显示了");
                }
            });


        }

        @Override
        public View getInfoContents(Marker marker) {
            return null;
        }
    }
}
