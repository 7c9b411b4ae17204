/*
 * Callback through which HuodongLaunchThemeAdapter reports the current list of selected theme
 * models after each change.
 */
package com.melmera.mogu.client.module.huodong.adapter;

import com.melmera.mogu.client.module.huodong.entity.HuodongThemeIsChooseModel;

import java.util.List;

public interface HuodongLaunchThemeListener {
    public void onClick(List<HuodongThemeIsChooseModel> items);
}
