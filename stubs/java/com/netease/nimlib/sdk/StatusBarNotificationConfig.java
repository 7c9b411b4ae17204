// Stand-in for the NetEase IM SDK (NIM, not served in a fitting version): only the members this app calls.
package com.netease.nimlib.sdk;

import android.app.Activity;

import java.io.Serializable;

/** How incoming messages are announced in the status bar. */
public class StatusBarNotificationConfig implements Serializable {
    public boolean ring = true;
    public boolean vibrate = true;
    public boolean hideContent = false;
    public boolean downTimeToggle = false;
    public String downTimeBegin = "22:00";
    public String downTimeEnd = "08:00";
    public int notificationSmallIconId;
    public Class<? extends Activity> notificationEntrance;
}
