/*
 * Wraps one post in the featured list for a circle and gives its row layout three click commands.
 * Two of them open another screen with an id, and the third passes the tapped image up to the
 * parent list's reviewImg event.
 */
package com.melmera.mogu.client.module.circle.model;

import android.widget.ImageView;

import com.melmera.mogu.basic.base.adapter.MultiItemViewModel;
import com.melmera.mogu.basic.binding.command.BindingCommand;
import com.melmera.mogu.client.module.circle.activity.CircleTieziActivity;
import com.melmera.mogu.client.module.circle.activity.PeopleNewsActivity;
import com.melmera.mogu.client.module.main.bean.ReviewImgBean;
import com.melmera.mogu.client.network.response.FindDynamicHotAppResponse;

public class CircleBoutiqueItemViewModel extends MultiItemViewModel {
    public FindDynamicHotAppResponse data;

    public CircleBoutiqueItemViewModel(CircleBoutiqueViewModel viewModel, FindDynamicHotAppResponse data) {
        super(viewModel);
        this.data = data;
    }

    /**跳转动态人群界面**/
    public BindingCommand toPeople = new BindingCommand<>(() -> {
        // Passes the post author's account id under the "circleId" key.
        viewModel.startActivity(PeopleNewsActivity.class,"circleId",data.getUserInfo().getAccountId());
    });

    /**跳转动态帖子界面**/
    public BindingCommand toTiezi = new BindingCommand<>(() -> {
        // Passes the post's dynamic id under the same "circleId" key.
        viewModel.startActivity(CircleTieziActivity.class,"circleId",data.getDynamicId());
    });

    /**
     * The view is cast to ImageView, so this command must be bound to an image; the parent cast
     * holds because the constructor only accepts a CircleBoutiqueViewModel.
     */
    public BindingCommand reviewImg = new BindingCommand<>(v -> {
        ((CircleBoutiqueViewModel)viewModel).uc.reviewImg.setValue(new ReviewImgBean(data, (ImageView) v));
    });

}
