/*
 * Wraps the AMap location and geocoding SDKs. The location overloads all lead to the four-argument
 * getLocation. It replaces any earlier client, configures the mode, single or continuous fixes, a
 * one-second interval, address lookup, mock locations, a 20-second HTTP timeout and no cache, then
 * starts the client. Fixes with error code 0 go to onLocationListener; others are only logged. The
 * String overload turns an address name into coordinates through an asynchronous GeocodeSearch and
 * reports the first match to onLatitudeLongitudeListener.
 */
package com.melmera.mogu.client.common.amap;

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

public class AMapUtils {
    /**
     * Both fields are replaced by every getLocation call, so they refer to the most recent request
     * only. The client is cleared once a single-fix request completes.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Values for Statelocation: 1000 selects high accuracy, 2000 battery saving and 3000 device
     * sensors. Any other int leaves the option's default mode in place.
     */
    public static final int Hight = 1000;
    public static final int SAVING = 2000;
    public static final int SENSORS = 3000;

    public AMapUtils() {
    }


    /**
     * Defaults to high accuracy and a single fix.
     */
    public void getLocation(Context mContext, onLocationListener listener) {
        getLocation(mContext, Hight, true, listener);
    }

    public void getLocation(Context mContext, int state, onLocationListener listener) {
        getLocation(mContext, state, true, listener);
    }

    /**
     * Continuous fixes. Within this class, only a later getLocation call, which destroys the
     * previous client, stops them.
     */
    public void getLocationForLong(Context mContext, onLocationListener listener) {
        getLocation(mContext, Hight, false, listener);
    }

    public void getLocationForLong(Context mContext, int state, onLocationListener listener) {
        getLocation(mContext, state, false, listener);
    }

    /**
     * @param mContext       上下文
     * @param Statelocation  定位模式
     * @param oncelocation   单次定位     false : 持续定位
     * @param onlocationlsit 回调处理
     */
    public void getLocation(Context mContext, int Statelocation, boolean oncelocation, onLocationListener onlocationlsit) {
        // The previous client is stopped and destroyed before the field is overwritten, so a
        // continuous request does not keep running with no reference left to it.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        // Held in a final local so the listener stops its own client, even if mLocationClient has
        // been replaced by a newer request before the callback arrives.
        final AMapLocationClient client = new AMapLocationClient(mContext);
        mLocationClient = client;
        mLocationOption = new AMapLocationClientOption();

        // The three checks are independent; at most one matches a given value.
        if (Statelocation == Hight) {
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        }
        if (Statelocation == SAVING) {
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        }
        if (Statelocation == SENSORS) {
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Device_Sensors);
        }

        //是否为单次定位
        mLocationOption.setOnceLocation(oncelocation);
        //设置定位间隔(单位:毫秒)
        mLocationOption.setInterval(1000);
        mLocationOption.setNeedAddress(true);
        //允许模拟位置
        mLocationOption.setMockEnable(true);
        //网络请求超时时间，单位是毫秒
        mLocationOption.setHttpTimeOut(20000);
        //关闭缓存机制
        mLocationOption.setLocationCacheEnable(false);

        mLocationClient.setLocationOption(mLocationOption);

        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // A null location or a nonzero error code never reaches the caller's listener. In
                // single-fix mode the client is still destroyed below, so that caller gets no
                // callback at all.
                if (aMapLocation != null) {
                    if (aMapLocation.getErrorCode() == 0) {
                        onlocationlsit.onLocation(aMapLocation);
                    } else {
                        Log.e("AMapUtils", "Error ! ErrCode:"
                                + aMapLocation.getErrorCode() + ", ErrInfo:"
                                + aMapLocation.getErrorInfo());
                    }

                }
                if (oncelocation) {
                    client.stopLocation();
                    client.onDestroy();
                    // The field is cleared only if it still refers to this client. A newer request
                    // started meanwhile must keep its reference so it can be stopped later.
                    if (mLocationClient == client) {
                        mLocationClient = null;
                    }
                }
            }
        });
        // Started only after the option and listener are set, so the first fix uses this
        // configuration and is delivered.
        mLocationClient.startLocation();
    }

    /**
     * 获取地理编码
     *
     * @param mContext 上下文
     * @param area     地址名称
     * @param listener 经纬度回调
     */
    public void getLocation(Context mContext, String area, onLatitudeLongitudeListener listener) {

        // A new GeocodeSearch is made per call and nothing is kept in fields, so concurrent
        // geocode calls don't interfere.
        GeocodeSearch mGeocodeSearch = new GeocodeSearch(mContext);
        /**
         * 地理名字到经纬度的解析
         */
        mGeocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                // Non-success codes produce neither a log entry nor a callback.
                if (i == AMapException.CODE_AMAP_SUCCESS) {
                    if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null &&
                            geocodeResult.getGeocodeAddressList().size() > 0) {
                        // Only the first candidate address is used, even when the search returns
                        // several.
                        GeocodeAddress address = geocodeResult.getGeocodeAddressList().get(0);
                        double Latitude = address.getLatLonPoint().getLatitude(); // 纬度
                        double Longitude = address.getLatLonPoint().getLongitude();// 经度
                        listener.onLatitudeLongitude(Latitude, Longitude);
                    } else {
                        Log.e("AMapUtils", "地址名出错");
                    }
                }
            }
        });
        // The same fixed value is passed as the query's city argument on every call, whatever area
        // is given.
        String cityCode = "29";
        GeocodeQuery query;
        // area must be non-null because trim() is called on it; surrounding whitespace is removed
        // before the query.
        query = new GeocodeQuery(area.trim(), cityCode);
        mGeocodeSearch.getFromLocationNameAsyn(query);// 异步地理编码请求
    }


    /**
     * Called only for fixes with error code 0. In continuous mode that can be once per interval.
     */
    public interface onLocationListener {
        void onLocation(AMapLocation amapLocation);
    }

    /**
     * 获取到经纬度
     */
    public interface onLatitudeLongitudeListener {
        void onLatitudeLongitude(double Latitude, double Longitude);
    }


}
