package com.melmera.mogu.client.network.request;

/**
 * Third-party login body. No caller fills it.
 */
public class PartycLoginRequest {

}
