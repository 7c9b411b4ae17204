/*
 * Shows the signed-in user's profile. It asks the view model for the user info and whether the
 * nickname can be changed, then fills the certification state, gender label, avatar frame and
 * birthday each time a profile bean arrives. Returns from the picture picker upload the first
 * chosen image through the view model, and a cancelled return for request code 1000 reloads the
 * profile.
 */
package com.melmera.mogu.client.module.mine.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.melmera.mogu.basic.base.BaseActivity;
import com.melmera.mogu.basic.utils.DateUtils;
import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.AppViewModelFactory;
import com.melmera.mogu.client.databinding.ActivityPersonalDataBinding;
import com.melmera.mogu.client.entity.UpOssEntity;
import com.melmera.mogu.client.module.mine.model.PersonalDataViewModel;
import com.melmera.mogu.client.util.MoCommonUtil;

import java.util.ArrayList;
import java.util.List;

public class PersonalDataActivity extends BaseActivity<PersonalDataViewModel, ActivityPersonalDataBinding> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_personal_data;
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }

    @Override
    public void initParam() {

    }

    @Override
    public PersonalDataViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(PersonalDataViewModel.class);
    }

    @Override
    public void initView() {
        setSupportActionBar(dataBinding.includeTitle.toolbar);   //设置2者相关联
    }

    @Override
    public void initData() {
        // Both requests are issued before the activity variable is bound, and their results reach
        // the screen through the observers set in initViewObservable.
        viewModel.getUserInfo();
        viewModel.isModifyMogu();
        dataBinding.setActivity(this);
    }

    @Override
    public void initViewObservable() {
        viewModel.uiChangeData.bean.observe(this, o -> {
            dataBinding.setBean(o);
            // Only 1, 2 and 3 have labels of their own, and every other status, 0 included, shows
            // as not certified.
            switch (o.getCertificationStatus()) {
                case 1:
                    dataBinding.tvState.setText("认证审核中");
                    break;
                case 2:
                    dataBinding.tvState.setText("已认证");
                    break;
                case 3:
                    dataBinding.tvState.setText("认证未通过");
                    break;
                default:
                    dataBinding.tvState.setText("未认证");
                    break;
            }
            // Only "M", "F" and "N" change the frame and text. Any other value leaves both as they
            // were, and "N" reuses the same frame as "F".
            switch (o.getSex()) {
                case "M":
                    dataBinding.ivHead.setBackgroundResource(R.drawable.bg_blue_fram);
                    dataBinding.tvSex.setText("男");
                    break;
                case "F":
                    dataBinding.ivHead.setBackgroundResource(R.drawable.bg_pink_fram);
                    dataBinding.tvSex.setText("女");
                    break;
                case "N":
                    dataBinding.ivHead.setBackgroundResource(R.drawable.bg_pink_fram);
                    dataBinding.tvSex.setText("保密");
                    break;
            }

            // The birthday value from the bean is handed to DateUtils with a year-month-day
            // pattern, for example 2000-01-31.
            dataBinding.tvBirthday.setText(DateUtils.getDateToString("yyyy-MM-dd", o.getBirthday()));
        });


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first path from the picker result is used. The entity is marked uploaded before
        // it goes to the view model.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            List<String> list = new ArrayList<>();
            list.addAll(MoCommonUtil.toStringList(PictureSelector.obtainMultipleResult(data)));//获取手机相册裁剪返回数据
            UpOssEntity upOssEntity = new UpOssEntity();
            upOssEntity.setLocalOssUrl(list.get(0));
            upOssEntity.setUploaded(true);
            viewModel.upOssAlbum(upOssEntity);
        } else if (requestCode == 1000 && resultCode == RESULT_CANCELED) {
            viewModel.getUserInfo();
        }

    }


}
