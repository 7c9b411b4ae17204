/*
 * Stores the last known location as strings in the "MAP" store: latitude, longitude, city name,
 * city code and POI name. One lazily created instance holds the store. Each getter returns a fixed
 * default when its key was never written or after clear.
 */
package com.melmera.mogu.client.common.sp;

import android.content.Context;

import com.lornenex.library.utils.ShaPreUtils;

/**
 * 地图信息
 */
public class MapManager {

    private static volatile MapManager singleton = null;
    private ShaPreUtils MAP;

    public static MapManager getInstance(Context context) {
        if (singleton == null) {
            synchronized (MapManager.class) {
                if (singleton == null)
                    singleton = new MapManager(context);
            }
        }
        return singleton;
    }

    private MapManager(Context context) {
        MAP = new ShaPreUtils(context, "MAP");
    }

    public void setLatitude(String Latitude) {
        MAP.putValue("Latitude", Latitude);
    }

    public String getLatitude() {
        // Coordinates are kept and returned as text, so callers parse them into numbers
        // themselves.
        return (String) MAP.getValue("Latitude", "41.825551757812498");
    }

    public void setLongitude(String Longitude) {
        MAP.putValue("Longitude", Longitude);
    }

    public String getLongitude() {
        return (String) MAP.getValue("Longitude", "123.43068576388889");
    }

    public void setCityName(String cityName) {
        MAP.putValue("CityName", cityName);
    }

    public String getCityName() {
        return (String) MAP.getValue("CityName", "沈阳市");
    }

    public void setCityCode(String CityCode) {
        MAP.putValue("CityCode", CityCode);
    }

    public String getCityCode() {
        return (String) MAP.getValue("CityCode", "210100");
    }

    public void setPoiName(String PoiName) {
        MAP.putValue("PoiName", PoiName);
    }

    public String getPoiName() {
        // With no POI name saved this falls back to getCityName, which has its own default, so the
        // default chain never returns null.
        return (String) MAP.getValue("PoiName", getCityName());
    }

    public void clear() {
        MAP.clear();
    }
}
