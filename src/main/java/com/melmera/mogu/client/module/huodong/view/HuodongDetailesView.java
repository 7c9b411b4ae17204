/*
 * View contract for an activity details screen. A presenter feeds it the details model with a
 * mark, banner games, credit figures, nearby entries, fine data and the current applicant list,
 * and sends messages after actions such as dissolution.
 */
package com.melmera.mogu.client.module.huodong.view;

import com.melmera.mogu.client.app.base.BaseView;
import com.melmera.mogu.client.entity.NearbyEntity;
import com.melmera.mogu.client.module.huodong.entity.HuodongApplyJoinModel;
import com.melmera.mogu.client.module.huodong.entity.HuodongDetaileBannerModel;
import com.melmera.mogu.client.module.huodong.entity.HuodongDetailesModel;
import com.melmera.mogu.client.module.huodong.entity.HuodongFineModel;

import java.util.List;

public interface HuodongDetailesView extends BaseView {
    void setDetailesData(HuodongDetailesModel detailesModel,int mark);//判断活动是否为自己活动

    void setBannerGameList(List<HuodongDetaileBannerModel> modelList);

    /**
     * Reputation arrives as a double and the total count as a long, together with a certification
     * flag.
     */
    void setCreditData(double majiaReputation, long totalCount, boolean certification);

    void setDataList(List<NearbyEntity> modelList);

    void promptInformation(String msg);

    void isClusterinf(String subCode);

    void dissolutionSuccess(String msg);

    void fine(HuodongFineModel data);

    void setCurrentList(List<HuodongApplyJoinModel> applyList);
}
