/*
 * Shares one Gson that writes null fields instead of omitting them and passes String values
 * through NullStringEmptyTypeAdapterFactory.
 */
package com.melmera.mogu.client.network.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class Instance {

    public static Gson gson = new GsonBuilder()
            .serializeNulls()
            .registerTypeAdapterFactory(new NullStringEmptyTypeAdapterFactory())
            .create();

}
