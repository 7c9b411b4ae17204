/*
 * Integer ids for data binding variable names, one constant per name, with _all at 0 and the
 * others numbered 1 through 20.
 */
package com.melmera.mogu.client;

/**
 * A utility class to provide BR keys.
 */
public class BR {

    /**
     * The first value.
     */
    public static final int _all = 0;
    public static final int viewHolder = 1;
    public static final int itemEventHandler = 2;
    public static final int model = 3;
    public static final int toolbarViewModel = 4;

    public static final int headViewData = 5;
    public static final int adapter = 6;
    public static final int myGoodFriendViewModel = 7;
    public static final int activity = 8;
    public static final int data = 9;
    public static final int presenter = 10;
    /**
     * This key is separate from activity, which is 8, so code must use the exact spelling its
     * layout declares.
     */
    public static final int activty = 11;
    public static final int photoItemViewModel = 12;
    public static final int list = 13;
    public static final int fragment = 14;
    public static final int response = 15;
    public static final int viewModel = 16;
    public static final int headViewModel = 17;
    public static final int itemViewModel = 18;
    public static final int headData = 19;
    public static final int bean = 20;
}
