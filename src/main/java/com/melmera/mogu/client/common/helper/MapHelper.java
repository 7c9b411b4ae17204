/*
 * Three parallel methods: each checks through MapUtils whether one particular map app is
 * installed, then either passes the point as a LatLng together with its label or shows a short
 * toast asking the user to install that app.
 */
package com.melmera.mogu.client.common.helper;

import android.content.Context;

import com.amap.api.maps2d.model.LatLng;
import com.lornenex.library.utils.ToastUtils;
import com.melmera.mogu.client.util.MapUtils;

/**
 * Opens a place (latitude, longitude, label) in the chosen map app, or says that app is missing.
 */
public class MapHelper {

    public static void goToGaodeMap(Context context, double latitude, double longitude, String name) {
        if (MapUtils.haveGaodeMap(context)) {
            // The coordinates are passed on as given; no conversion between coordinate systems
            // happens here, so callers must supply the system the target app expects.
            MapUtils.openGaodeMap(context, new LatLng(latitude, longitude), name);
        } else {
            ToastUtils.showShort(context, "请先安装高德地图");
        }
    }

    public static void goToBaiduMap(Context context, double latitude, double longitude, String name) {
        if (MapUtils.haveBaiduMap(context)) {
            MapUtils.openBaiduMap(context, new LatLng(latitude, longitude), name);
        } else {
            ToastUtils.showShort(context, "请先安装百度地图");
        }
    }

    public static void goToTencentMap(Context context, double latitude, double longitude, String name) {
        if (MapUtils.haveTencentMap(context)) {
            MapUtils.openTentcentMap(context, new LatLng(latitude, longitude), name);
        } else {
            ToastUtils.showShort(context, "请先安装腾讯地图");
        }
    }
}
