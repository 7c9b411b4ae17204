package com.melmera.mogu.basic.base;

/**
 * Base of the data layer a BaseViewModel works with (the app's repository).
 */
public class BaseModel {
}
