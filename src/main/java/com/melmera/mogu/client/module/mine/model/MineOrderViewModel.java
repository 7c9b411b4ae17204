/*
 * Titles the gift order screen and offers a fixed in-memory list of order beans; requestData
 * performs no work.
 */
package com.melmera.mogu.client.module.mine.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.melmera.mogu.basic.base.ToolbarViewModel;
import com.melmera.mogu.client.module.mine.bean.MineOrderBean;

import java.util.ArrayList;
import java.util.List;

public class MineOrderViewModel extends ToolbarViewModel {
    public MineOrderViewModel(@NonNull Application application) {
        super(application);
        setTitleText("礼物订单");
    }
    /**
     * Builds a new list of ten beans on each call, with ids 0 to 9 and names made from the id plus
     * a fixed suffix, e.g. id 3 gives "3聚会测试".
     */
    public List<MineOrderBean> testList(){
        List<MineOrderBean> list = new ArrayList<>();
        for (int i=0; i<10; i++){
            MineOrderBean bean = new MineOrderBean();
            bean.setId(i);
            bean.setName(i+"聚会测试");
            list.add(bean);
        }
        return list;
    }
    public void requestData(){
    }
}
