/*
 * Callback that receives the AddressCityModel chosen as a label item.
 */
package com.melmera.mogu.client.module.address.impl;

import com.melmera.mogu.client.module.address.entity.AddressCityModel;

public interface OnLabelItemSelectListener {
    void onLabelItemSelected(AddressCityModel labelItem);
}
