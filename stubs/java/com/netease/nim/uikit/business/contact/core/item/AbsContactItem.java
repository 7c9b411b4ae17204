// Stand-in for the NetEase IM UIKit (not served): only the members this app calls.
package com.netease.nim.uikit.business.contact.core.item;

/** One row of a contact list. */
public abstract class AbsContactItem {
    /** Picks the row's view holder. */
    public abstract int getItemType();

    /** The letter group the row sorts under; null for rows above every group. */
    public abstract String belongsGroup();
}
