/*
 * Callbacks for launching an activity. Theme options, the mushroom balance and the user's maximum
 * push money arrive as data, and initiateActivitySuccess carries the info model of the created
 * activity.
 */
package com.melmera.mogu.client.module.huodong.view;

import com.melmera.mogu.client.app.base.BaseView;
import com.melmera.mogu.client.module.huodong.entity.HuodongGetInfoModel;
import com.melmera.mogu.client.module.huodong.entity.HuodongLaunchThemeModel;
import com.melmera.mogu.client.module.huodong.entity.HuodongMushroomBalanceModel;
import com.melmera.mogu.client.module.huodong.entity.UserMaxPushMoneyModel;

import java.util.List;

public interface HuodongLaunchView extends BaseView {
    void getThemeData(List<HuodongLaunchThemeModel> list);

    void getMushroomBalance(HuodongMushroomBalanceModel balanceModel);

    void getMaxPushMoney(UserMaxPushMoneyModel maxPushMoneyModel);
    void initiateActivitySuccess(HuodongGetInfoModel infoModel);

}
