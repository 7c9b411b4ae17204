package com.melmera.mogu.client.network.request;

/**
 * No parameters: the caller gets the recommended sellers.
 */
public class FindSellerRecommendListRequest {

}
