/*
 * Shows the logged-in user's own home-page gallery. On every resume it starts a fresh list and
 * asks the presenter for the album items of the user id held by LoginManager. The presenter
 * answers through getHomePageData. An empty answer only shows a toast. Otherwise the list contents
 * are replaced and given to the gallery. The toolbar's right button opens the dress-up screen.
 */
package com.melmera.mogu.client.module.main_find.activity;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.lornenex.library.utils.ToastUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseActivity;
import com.melmera.mogu.client.common.sharedpreferences.LoginManager;
import com.melmera.mogu.client.entity.UserAlbumEntity;
import com.melmera.mogu.client.module.dressup.activity.DressUpActivity;
import com.melmera.mogu.client.module.main_find.presenter.FindMinePresenter;
import com.melmera.mogu.client.module.main_find.view.FindMineView;
import com.melmera.mogu.client.widget.linkageGalleryView;

import java.util.ArrayList;
import java.util.List;

public class FindMineActivity extends BaseActivity<FindMinePresenter> implements FindMineView {

    @BindView(R.id.galleryView)
    linkageGalleryView linkageGalleryView;

    /**
     * Holds the items last passed to the gallery.
     */
    private List<UserAlbumEntity> rotationList = new ArrayList<>();

    @Override
    protected FindMinePresenter createPresenter() {
        return new FindMinePresenter(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.activity_find_mine;
    }

    @Override
    protected void init() {
        mToolbar.setTitle("个人主页");
        mToolbar.setTitleRight("编辑", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(oThis, DressUpActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        rotationList = new ArrayList<>();
        // Needs a stored logged-in user, because it dereferences the user info to read its id.
        mvpPresenter.getHomePageList(LoginManager.getUserInfo(oThis).getUserId());
    }

    @Override
    public void getHomePageData(List<UserAlbumEntity> userAlbumItemList) {
        // On an empty result the gallery is not updated, so it keeps whatever data it last
        // received.
        if(userAlbumItemList.size() == 0){
            ToastUtils.showShort(oThis, "您尚未装扮主页!");
        }else{
            // Clear before addAll so the list holds exactly the new items.
            rotationList.clear();
            rotationList.addAll(userAlbumItemList);
            linkageGalleryView.setData(rotationList);
        }
    }
}
