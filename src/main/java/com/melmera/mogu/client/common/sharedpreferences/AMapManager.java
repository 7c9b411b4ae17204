/*
 * Caches the last known location (latitude, longitude, city name, city code and place name) as
 * strings in a preference store named MAP. A lazily created singleton keeps the first Context it
 * receives. Each getter falls back to a fixed default string when nothing has been saved.
 */
package com.melmera.mogu.client.common.sharedpreferences;

import android.content.Context;

import com.lornenex.library.utils.ShaPreUtils;

/**
 * 类描述：地图操作类
 */

public class AMapManager {
    private ShaPreUtils MAP;

    public static AMapManager getInstance(Context context) {
        if (singleton == null) {
            synchronized (AMapManager.class) {
                if (singleton == null) {
                    singleton = new AMapManager(context);
                }
            }
        }
        return singleton;
    }

    private static volatile AMapManager singleton = null;

    private AMapManager(Context context) {
        MAP = new ShaPreUtils(context, "MAP");
    }

    /**
     * @api  保存纬度
     */
    public void setLatitude(String Latitude) {
        MAP.putValue("Latitude", Latitude);
    }

    public String getLatitude() {
        // Coordinates are kept as text, not numbers, so callers must parse them before doing any
        // arithmetic.
        return (String) MAP.getValue("Latitude", "41.825551757812498");
    }
    /**
     * @api  保存经度
     */
    public void setLongitude(String Longitude) {
        MAP.putValue("Longitude", Longitude);
    }

    public String getLongitude() {
        return (String) MAP.getValue("Longitude", "123.43068576388889");
    }
    /**
     * @api  保存城市名
     */
    public void setCityName(String cityName) {
        MAP.putValue("CityName", cityName);
    }

    public String getCityName() {
        return (String) MAP.getValue("CityName", "沈阳市");
    }
    /**
     * @api  保存城市code
     */
    public void setCityCode(String CityCode) {
        MAP.putValue("CityCode", CityCode);
    }

    public String getCityCode() {
        return (String) MAP.getValue("CityCode", "210100");
    }
    /**
     * @api  保存位置名
     */
    public void setPoiName(String PoiName) {
        MAP.putValue("PoiName", PoiName);
    }

    public String getPoiName() {
        // With no place name saved, this falls back to the current city name, which in turn falls
        // back to its own default.
        return (String) MAP.getValue("PoiName", getCityName());
    }

    public void clear() {
        MAP.clear();
    }
}
