/*
 * Callbacks for a details check screen: amount confirmation, the RodSuccess and RodFail outcomes,
 * and an integer commodity transfer result.
 */
package com.melmera.mogu.client.module.huodong.view;

import com.melmera.mogu.client.app.base.BaseView;

public interface DetailsCheckFragmentView extends BaseView{
    void confirmAmountSuccess();

    void RodSuccess();

    void RodFail();

    void commodityTransResult(int result);
}
