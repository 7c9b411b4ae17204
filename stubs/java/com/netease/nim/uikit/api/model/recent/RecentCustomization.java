// Stand-in for the NetEase IM UIKit (not served): only the members this app calls.
package com.netease.nim.uikit.api.model.recent;

import com.netease.nimlib.sdk.msg.model.RecentContact;

/** What a session list shows as the last-message line of a session. */
public interface RecentCustomization {
    String getDefaultDigest(RecentContact recent);
}
