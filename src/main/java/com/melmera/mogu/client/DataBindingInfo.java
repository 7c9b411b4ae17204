/*
 * An empty class with no fields or methods, only a name.
 */
package com.melmera.mogu.client;

public class DataBindingInfo {
}
