// Stand-in for the NetEase IM SDK (NIM, not served in a fitting version): only the members this app calls.
package com.netease.nimlib.sdk.nos.util;

import com.netease.nimlib.sdk.nos.model.NosThumbParam;

public class NosThumbImageUtil {
    /** Thumbnail parameters apply to NOS storage only; pictures here come from the backend, so the URL stays as given. */
    public static String makeImageThumbUrl(String url, NosThumbParam.ThumbType type, int width, int height) {
        return url;
    }
}
