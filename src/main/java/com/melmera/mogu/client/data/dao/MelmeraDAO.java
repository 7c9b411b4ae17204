/*
 * Declares an empty interface, so implementing it requires no methods.
 */
package com.melmera.mogu.client.data.dao;

public interface MelmeraDAO {

}
