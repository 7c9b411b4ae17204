// Stand-in for the NetEase IM SDK (NIM, not served in a fitting version): only the members this app calls.
package com.netease.nimlib.sdk.mixpush;

import android.content.Intent;

public class MixPushService {
    MixPushService() {
    }

    /** There is no FCM push channel here, so no launch intent comes from one. */
    public boolean isFCMIntent(Intent intent) {
        return false;
    }

    public String parseFCMPayload(Intent intent) {
        return null;
    }
}
