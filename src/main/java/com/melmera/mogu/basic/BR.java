/*
 * Int ids by which data binding names bindable variables; _all at 0 stands for every variable at
 * once.
 */
package com.melmera.mogu.basic;

/**
 * Binding variable ids of the basic library, as data binding generates them for a library module.
 * The values match the application's BR, which holds the final ids for every variable name.
 */
public class BR {
    public static final int _all = 0;

    public static final int toolbarViewModel = 4;
}
