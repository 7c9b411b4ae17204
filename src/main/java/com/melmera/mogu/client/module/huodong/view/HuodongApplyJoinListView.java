/*
 * View contract for a join application list. A presenter pushes the participant list, a verify
 * string and the current list of join applications through these three callbacks.
 */
package com.melmera.mogu.client.module.huodong.view;

import com.melmera.mogu.client.app.base.BaseView;
import com.melmera.mogu.client.module.huodong.entity.HuodongApplyJoinModel;
import com.melmera.mogu.client.module.huodong.entity.ParticipantList;

import java.util.List;

public interface HuodongApplyJoinListView extends BaseView {
    void setParticipantList(List<ParticipantList> list);

    void setVerify(String str);

    void setCurrentList(List<HuodongApplyJoinModel> list);
}
