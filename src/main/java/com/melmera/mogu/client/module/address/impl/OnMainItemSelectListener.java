/*
 * Callback with separate methods for a city or a county AddressCityModel picked from the main
 * list.
 */
package com.melmera.mogu.client.module.address.impl;

import com.melmera.mogu.client.module.address.entity.AddressCityModel;

public interface OnMainItemSelectListener {
    void onMainItemSelectedCity(AddressCityModel cityModel);
    void onMainItemSelectedCounty(AddressCityModel countyModel);
}
