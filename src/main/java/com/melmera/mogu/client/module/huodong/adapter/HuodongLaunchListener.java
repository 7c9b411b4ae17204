/*
 * Callback through which HuodongLaunchAdapter reports the option text that was just selected.
 */
package com.melmera.mogu.client.module.huodong.adapter;

public interface HuodongLaunchListener {
    public void onClick(String item);
}
