/*
 * Wraps the AMap SDK for two jobs: getting the device location and turning an address name into
 * coordinates. The location overloads fill in a default mode (high accuracy) and a
 * once-or-continuous flag, then all call the four-argument getLocation. That method replaces any
 * earlier client held in the public fields, configures the new one and starts it. Results arrive
 * on the SDK callback and reach onLocationListener only when the error code is 0. The String
 * overload instead runs an asynchronous geocode search and reports the first match's latitude and
 * longitude.
 */
package com.melmera.mogu.client.common.manager;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;

public class AMapManager {
    /**
     * Mode selectors for getLocation. Any other value sets no mode, which leaves the SDK's default
     * in place.
     */
    public static final int Hight = 1000;
    public static final int SAVING = 2000;
    public static final int SENSORS = 3000;

    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;

    public void getLocation(Context context, onLocationListener onLocationListener) {
        getLocation(context, Hight, true, onLocationListener);
    }

    public void getLocation(Context context, int state, onLocationListener onLocationListener) {
        getLocation(context, state, true, onLocationListener);
    }

    /**
     * Continuous variant: onceLocation is false, so updates keep arriving every interval until a
     * later getLocation call stops this client.
     */
    public void getLocationForLong(Context context, onLocationListener onLocationListener) {
        getLocation(context, Hight, false, onLocationListener);
    }

    public void getLocationForLong(Context context, int state, onLocationListener onLocationListener) {
        getLocation(context, state, false, onLocationListener);
    }

    /**
     * Only one client is kept. An earlier one is stopped and destroyed before the new one is
     * built, so callers must not reuse an old mLocationClient reference.
     */
    public void getLocation(Context context, int stateLocation, boolean oncelocation, onLocationListener onLocationListener) {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        //初始化定位
        mLocationClient = new AMapLocationClient(context);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();

        /**
         * 设置定位模式，可选的模式有高精度、仅设备、低功耗
         */
        if (stateLocation == Hight) {
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        }
        if (stateLocation == SAVING) {
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        }
        if (stateLocation == SENSORS) {
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Device_Sensors);
        }
        /**
         * 设置是否单次定位
         */
        mLocationOption.setOnceLocation(oncelocation);
        //设置定位间隔为1秒
        mLocationOption.setInterval(1000);
        // Requests address fields with each fix and accepts locations from mock providers.
        mLocationOption.setNeedAddress(true);
        mLocationOption.setMockEnable(true);
        //请求超时时间
        mLocationOption.setHttpTimeOut(20000);
        //关闭定位缓存
        mLocationOption.setLocationCacheEnable(false);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //设置定位回调监听
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // Null results and non-zero error codes never reach the listener. Failures are
                // only logged, so the caller gets no failure signal.
                if (aMapLocation != null) {
                    if (aMapLocation.getErrorCode() == 0) {
                        onLocationListener.onLocation(aMapLocation);
                    } else {
                        //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。
                        Log.e("AMapManager", "Error ! ErrCode:" + aMapLocation.getErrorCode() + ", ErrInfo:"
                                + aMapLocation.getErrorInfo());
                    }
                }
            }
        });

        //启动定位
        mLocationClient.startLocation();
    }

    public interface onLocationListener {
        void onLocation(AMapLocation mAMapLocation);
    }

    /**
     * Despite sharing the getLocation name, this geocodes cityName instead. cityName must not be
     * null because it is trimmed when the query is built.
     */
    public void getLocation(Context context, String cityName, onLatitudeLongitudeListener onLatitudeLongitudeListener) {
        GeocodeSearch geocodeSearch = new GeocodeSearch(context);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
                // 解析result获取坐标信息
                if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                    if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null &&
                            geocodeResult.getGeocodeAddressList().size() > 0) {
                        GeocodeAddress address = geocodeResult.getGeocodeAddressList().get(0);
                        double Latitude = address.getLatLonPoint().getLatitude();//纬度
                        double Longitude = address.getLatLonPoint().getLongitude();//经度
                        onLatitudeLongitudeListener.onLatitudeLongitude(Latitude, Longitude);
                    } else {
                        Log.e("AMapManager", "地址名出错");
                    }
                }
            }
        });
        // name表示地址，第二个参数表示查询城市，中文或者中文全拼，citycode、adcode
        GeocodeQuery query = new GeocodeQuery(cityName.trim(), "29");
        geocodeSearch.getFromLocationNameAsyn(query);
    }

    public interface onLatitudeLongitudeListener {
        void onLatitudeLongitude(double Latitude, double Longitude);
    }
}
