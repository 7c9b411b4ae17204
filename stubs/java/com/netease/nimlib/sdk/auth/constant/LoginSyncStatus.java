// Stand-in for the NetEase IM SDK (NIM, not served in a fitting version): only the members this app calls.
package com.netease.nimlib.sdk.auth.constant;

public enum LoginSyncStatus {
    NO_BEGIN, BEGIN_SYNC, SYNC_COMPLETED
}
