/*
 * Exposes two methods to web page script through the WebView JavaScript bridge: one gives the page
 * the logged-in user's access token, and the other takes a JSON array of share entries, sorts them
 * into a chat share and a moments share, and opens a bottom share popup. Each popup button sends
 * its entry through the WeChat share helper and then closes the popup. The constructor's context
 * is cast to Activity for UI-thread work and the popup, so it must be an Activity.
 */
package com.melmera.mogu.client.module.brower.util;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melmera.mogu.client.module.brower.model.ActivityShareModel;
import com.melmera.mogu.client.module.brower.view.ActivitiesSharePopWindow;
import com.melmera.mogu.client.util.MoCommonUtil;
import com.melmera.mogu.client.util.WxShareUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class IAndroid {
    private Context mContext;
    /**
     * Holds the most recently created popup; each share call replaces it, and the button listeners
     * dismiss whatever this field holds when tapped.
     */
    private ActivitiesSharePopWindow popupWindow;

    public IAndroid(Context mContext) {
        this.mContext = mContext;
    }

    @JavascriptInterface
    public String getToken() {
        // Logged-out users get an empty string instead of a token.
        return MoCommonUtil.isLogin() ? MoCommonUtil.getAccessToken() : "";
    }

    @JavascriptInterface
    public void share(String jsonShare) {
        // Called on the page's bridge thread; the popup is built and shown on the UI thread.
        ((Activity) mContext).runOnUiThread(() -> showBottonPopup(jsonShare));

    }

    private void showBottonPopup(String jsonShare) {
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<ActivityShareModel>>() {
        }.getType();
        List<ActivityShareModel> list = gson.fromJson(jsonShare, type);
        ActivityShareModel shareModelGoodFinder = new ActivityShareModel();
        ActivityShareModel shareModelFinderCircle = new ActivityShareModel();
        // Entries of type onMenuShareAppMessage fill the chat model, and every other type fills
        // the moments model. A later entry of the same kind overwrites an earlier one, so with two
        // chat entries only the second is shared.
        for (int i = 0; i < list.size(); i++) {
            if ("onMenuShareAppMessage".equals(list.get(i).getType())) {
                shareModelGoodFinder.setDesc(list.get(i).getDesc());
                shareModelGoodFinder.setImgUrl(list.get(i).getImgUrl());
                shareModelGoodFinder.setLink(list.get(i).getLink());
                shareModelGoodFinder.setTitle(list.get(i).getTitle());
                shareModelGoodFinder.setType(list.get(i).getType());
            } else {
                shareModelFinderCircle.setDesc(list.get(i).getDesc());
                shareModelFinderCircle.setTitle(list.get(i).getTitle());
                shareModelFinderCircle.setLink(list.get(i).getLink());
                shareModelFinderCircle.setImgUrl(list.get(i).getImgUrl());
                shareModelFinderCircle.setType(list.get(i).getType());
            }
        }
        popupWindow = new ActivitiesSharePopWindow((Activity) mContext);
        popupWindow.setOnShareListener(new ActivitiesSharePopWindow.OnShareListener() {
            @Override
            public void shareWeChatListener() {
                WxShareUtils.getInstance(mContext).shareBannerActivity(shareModelGoodFinder);
                if (popupWindow != null) {
                    popupWindow.dismissPopu();
                }
            }

            @Override
            public void shareMomentsListener() {
                WxShareUtils.getInstance(mContext).shareFinderCricl(shareModelFinderCircle);
                if (popupWindow != null) {
                    popupWindow.dismissPopu();
                }
            }
        });
        popupWindow.showSharePopupWindow();

    }
}
