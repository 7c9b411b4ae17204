package com.melmera.mogu.client.network.request;

/**
 * Third-party account binding body. No caller fills it.
 */
public class ThreeAccountBingRequest {

}
