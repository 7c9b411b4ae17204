/*
 * Single callback that delivers the mushroom balance model to an invitation screen.
 */
package com.melmera.mogu.client.module.huodong.view;

import com.melmera.mogu.client.app.base.BaseView;
import com.melmera.mogu.client.module.huodong.entity.HuodongMushroomBalanceModel;

public interface HuodongInvitationView extends BaseView {
    void getMushroomBalance(HuodongMushroomBalanceModel balanceModel);
}
