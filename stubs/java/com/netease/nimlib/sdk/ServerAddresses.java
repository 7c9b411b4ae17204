// Stand-in for the NetEase IM SDK (NIM, not served in a fitting version): only the members this app calls.
package com.netease.nimlib.sdk;

import java.io.Serializable;

/** Where the IM service lives. Here {@code lbs} is the root URL of the backend replacement, which checks IM logins. */
public class ServerAddresses implements Serializable {
    public String lbs;
}
