/*
 * Empty class with no fields or methods, so an instance carries no data.
 */
package com.melmera.mogu.client.network.request;

public class PartyThemeRequest {
}
