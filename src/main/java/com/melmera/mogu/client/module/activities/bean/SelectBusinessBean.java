/*
 * Declares an empty type with no fields or methods of its own.
 */
package com.melmera.mogu.client.module.activities.bean;

public class SelectBusinessBean {
}
