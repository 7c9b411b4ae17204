/*
 * Drives a profile editing screen. getUserInfo loads the profile into userInfoResponse and
 * uiChangeData.bean and records the certification status. isModifyMogu stores a server flag that
 * blocks the number editor when true. Click commands either open editor activities for a result or
 * show ChooseViewUtil pickers, and each one calls refreshContext first so it acts on the activity
 * in front. Picker choices return through the GetDataLintener callbacks. Those callbacks and
 * avatar uploads from upOssAlbum all go through updatePersonInfo, which reloads the profile when
 * the server answers with subCode "200".
 */
package com.melmera.mogu.client.module.mine.model;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.melmera.mogu.basic.base.AppManager;
import com.melmera.mogu.basic.base.ToolbarViewModel;
import com.melmera.mogu.basic.binding.command.BindingCommand;
import com.melmera.mogu.basic.bus.event.SingleLiveEvent;
import com.melmera.mogu.basic.http.BaseResponse;
import com.melmera.mogu.basic.http.NullRequest;
import com.melmera.mogu.basic.http.rx.RxSchedulers;
import com.melmera.mogu.basic.http.rx.RxSubscriber;
import com.melmera.mogu.basic.utils.DateUtils;
import com.melmera.mogu.basic.utils.GlideEngine;
import com.melmera.mogu.basic.utils.ToastUtils;
import com.melmera.mogu.client.data.MelmeraRepository;
import com.melmera.mogu.client.entity.UpOssEntity;
import com.melmera.mogu.client.module.mine.activity.CertificationActivity;
import com.melmera.mogu.client.module.mine.activity.EditNameActivity;
import com.melmera.mogu.client.module.mine.activity.QRcodeCardActivity;
import com.melmera.mogu.client.module.mine.activity.SiteMushroomNumActivity;
import com.melmera.mogu.client.network.request.PersonInfoRequest;
import com.melmera.mogu.client.network.response.FindUserInfoResponse;
import com.melmera.mogu.client.partyc.alapi.AliOssUtils;
import com.melmera.mogu.client.util.ChooseViewUtil;

import java.util.Date;
import java.util.List;

public class PersonalDataViewModel extends ToolbarViewModel<MelmeraRepository> implements ChooseViewUtil.GetDataLintener {
    /**
     * Starts false and is then set from the userAccountNameIsUpdate result in isModifyMogu. While
     * it is true, the number-editing click shows a toast and opens nothing.
     */
    public boolean isModify;                   // 是否修改过蘑菇号

    public ObservableField<String> sexValue = new ObservableField<>("");                    //性别选择

    public ObservableField<String> birthdayValue = new ObservableField<>("");               //生日选择

    /**
     * The name, signature, account-number and certification editors all use this one request code.
     * The receiving activity's onActivityResult therefore sees 1000 for all four and must tell
     * them apart by some other means.
     */
    public  int USERIF=1000;                      //从修改名称Ok过来

    public int PICK_AVATAR_REQUEST = 2000;//从修改头像

    private Activity context;                      //启动Mactivity时使用
    public FindUserInfoResponse userInfoResponse;   //个人资料信息对象实例
    public UIChangeData uiChangeData;               //个人资料界面UI改变
    ChooseViewUtil chooseViewUtil;                  // 个人资料界面控制工具
    /**
     * Set from the loaded profile's certification status. onClickCertification opens the
     * certification screen for any value other than 2.
     */
    public int state = 0;                        //认证状态
    /**
     * 描述:获取用户信息的请求数据
     */
    private NullRequest request = new NullRequest();

    public PersonalDataViewModel(Application application, MelmeraRepository model) {
        super(application, model);
        setTitleText("编辑个人资料");

        isModify = false;

        // Captured at construction and taken again from the activity in front before each launch,
        // so every startActivityForResult result goes to that activity.
        context = AppManager.getAppManager().currentActivity();
        userInfoResponse = new FindUserInfoResponse();
        uiChangeData  =new UIChangeData();
        chooseViewUtil = new ChooseViewUtil(context);
        chooseViewUtil.setGetSexLintener(this);
    }

    /**
     * Rebuilds ChooseViewUtil only when the front activity has changed, because the picker utility
     * is bound to the activity it was built with. The listener is registered again on the new
     * instance so that sex and birthday choices still call back into this class.
     */
    private void refreshContext() {
        Activity current = AppManager.getAppManager().currentActivity();
        if (current != context) {
            context = current;
            chooseViewUtil = new ChooseViewUtil(context);
            chooseViewUtil.setGetSexLintener(this);
        }
    }

    /**
     * 描述：获取用户信息
     */
    public void getUserInfo() {
        // The result goes to uiChangeData.bean for the view. It also replaces userInfoResponse,
        // which the name, signature and QR code commands read later.
        addDisposable(model.findUserInfo(request)
                .compose(RxSchedulers.flowable_io_main())
                .doOnSubscribe(subscription -> {
                })
                .subscribeWith(new RxSubscriber<BaseResponse<FindUserInfoResponse>>() {
                    @Override
                    public void onSuccess (BaseResponse<FindUserInfoResponse> baseResponse) {
                        userInfoResponse =  baseResponse.getData();
                        //加载内容样式
                        uiChangeData.bean.setValue(userInfoResponse);
                        //记录认证状态
                        state = userInfoResponse.getCertificationStatus();
                    }

                    @Override
                    public void onFailure(String reason, int errorCode) {
                    }
                })
        );
    }

    //按钮操作监听器

    //修改头像
    public BindingCommand bindingCommand = new BindingCommand<>(() -> {
        refreshContext();
        // Opens the gallery in single-select mode with at most one image, with free-style cropping
        // and compression turned on. The chosen file comes back to the front activity's
        // onActivityResult under PictureConfig.CHOOSE_REQUEST, not under PICK_AVATAR_REQUEST.
        PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .maxSelectNum(1)
                .compress(true)
                .enableCrop(true)
                .freeStyleCropEnabled(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    });

    //修改名字
    public BindingCommand onClickEditName = new BindingCommand<>(() -> {
        refreshContext();
        Intent intent = new Intent(context, EditNameActivity.class);
        // The "type" extra tells EditNameActivity which field it edits: "name" here and
        // "autograph" in the signature command below. "content" carries the field's current value
        // along.
        intent.putExtra("type", "name");
        intent.putExtra("content", userInfoResponse.getNickname());
        context.startActivityForResult(intent, USERIF);
    });

    //修改个性签名
    public BindingCommand onClickEditAutograph = new BindingCommand<>(() -> {
        refreshContext();
        Intent intent = new Intent(context, EditNameActivity.class);
        intent.putExtra("type", "autograph");
        intent.putExtra("content", userInfoResponse.getPersonalizedSignature() );
        context.startActivityForResult(intent, USERIF);
    });

    public BindingCommand onClicksiteMushroomNum = new BindingCommand<>(() -> {
        refreshContext();
        // isModify holds the last result from isModifyMogu. Until that call returns it is still
        // false, so the editor opens.
        if (isModify) {
            ToastUtils.showShort("魔咕号已经修改过，不允许再修改");
            return;
        }

        Intent intent = new Intent(context, SiteMushroomNumActivity.class);
        context.startActivityForResult(intent,USERIF);
    });

    //个人实名认证
    public BindingCommand onClickCertification = new BindingCommand<>(() -> {
        refreshContext();
        if (state!=2){
            //未实名认证
            Intent intent = new Intent(context, CertificationActivity.class);
            context.startActivityForResult(intent, USERIF);
        }

    });

    //我的二维码
    public BindingCommand onClickQrCode = new BindingCommand<>(() -> {
        refreshContext();
        // Guards against a null userInfoResponse, which getUserInfo stores whenever the response
        // data is null. The whole bean goes to the QR code screen as a Serializable extra.
        if (userInfoResponse != null) {
            Intent intent = new Intent(context, QRcodeCardActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", userInfoResponse);
            intent.putExtras(bundle);
            context.startActivity(intent);

        } else {
            ToastUtils.showShort("操作太快啦，请稍后再试！");
        }
    });


    //点击选择性别
    public BindingCommand btnSex = new BindingCommand<>(() -> {
        refreshContext();
        // Passes the current sexValue text to the picker, and the choice comes back through
        // getSexValue.
        chooseViewUtil.showSexPickerView(sexValue.get());
    });

    //点击选择生日
    public BindingCommand btnBirthday = new BindingCommand<>(() -> {
        refreshContext();
        // Works the same way for the birthday: the current text is passed in, and the chosen date
        // comes back through getTimeValue.
        chooseViewUtil.showSelectTime(birthdayValue.get());
    });


    /**
     * 查询能不能修改蘑菇号
     */
    public void isModifyMogu() {
        // Reuses the same empty NullRequest as getUserInfo. A failure leaves isModify unchanged.
        addDisposable(model.userAccountNameIsUpdate(request)
                .compose(RxSchedulers.flowable_io_main())
                .subscribeWith(new RxSubscriber<BaseResponse<Boolean>>() {
                    @Override
                    public void onSuccess(BaseResponse<Boolean> booleanBaseResponse) {
                        isModify=booleanBaseResponse.getData();
                    }
                    @Override
                    public void onFailure(String reason, int errorCode) {
                    }
                })
        );
    }

    /**
     * 描述：修改个人信息-性别、生日、头像
     *
     * @param updateType
     * @param updateText
     * @param url
     */
    public void updatePersonInfo(String updateType, String updateText,String url) {
        // Only one of sex or birthday is sent, because any updateType other than "sex" puts
        // updateText into the birthday field. A non-empty url is also sent as the head portrait,
        // so upOssAlbum's call with ("", "", url) sets the portrait together with an empty
        // birthday.
        PersonInfoRequest request = new PersonInfoRequest();
        if ("sex".equals(updateType)) {
            request.setSex(updateText);
        } else {
            request.setBirthday(updateText);
        }
        if(!"".equals(url)){
            request.setHeadPortrait(url);
        }
        addDisposable(model.updatePersonInfo(request)
                .compose(RxSchedulers.flowable_io_main())
                .doOnSubscribe(subscription -> showEasyDialog())
                .subscribeWith(new RxSubscriber<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        dismissEasyDialog();
                        // Only subCode "200" triggers a reload through getUserInfo, which pushes
                        // the refreshed profile to the view. Any other code just closes the dialog
                        // without a message.
                        if ("200".equals(response.getSubCode())) {
                            getUserInfo();
                        }
                    }

                    @Override
                    public void onFailure(String reason, int errorCode) {
                        dismissEasyDialog();
                        ToastUtils.showShort(reason);
                    }
                }));
    }

    /**
     * 描述: 上传头像
     *
     */
    public void upOssAlbum(UpOssEntity upOssEntity) {
        AliOssUtils.getInstance().uploadImage(upOssEntity, new AliOssUtils.OnOkCallBackListener() {
            @Override
            public void onSuccess(List<String> urls) {
                // A null or empty list means there is no URL to save, so no profile update is
                // sent. Upload progress and upload failures are ignored.
                if (null == urls || urls.isEmpty()) {
                    return;
                }
                // Only the first returned URL is used, because the update takes a single head
                // portrait.
                String headImg = urls.get(0);
                updatePersonInfo("", "",headImg);

            }

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onFailure(String error) {
            }
        });

    }

    @Override
    public void getSexValue(String value) {
        sexValue.set(value);
        // Maps the picker label to the code sent to the server: "男" becomes M, "女" becomes F, and
        // any other label becomes N. The label itself is stored in sexValue first so the view can
        // show it.
        if ("男".equals(value)) {
            updatePersonInfo("sex", "M","");
        } else if ("女".equals(value)) {
            updatePersonInfo("sex", "F","");
        } else {
            updatePersonInfo("sex", "N","");
        }
    }

    @Override
    public void getTimeValue(Date time) {
        // Formats the date as year-month-day; for example, 3 May 1990 becomes "1990-05-03". The
        // same string is both shown in the view and sent to the server.
        String dateValue = DateUtils.DateToString("yyyy-MM-dd", time);
        birthdayValue.set(dateValue);
        updatePersonInfo("birthday", dateValue,"");
    }

    /**
     * The third ChooseViewUtil callback; this screen does nothing with it.
     */
    @Override
    public void callBack(String value, String value2) {

    }

    // 请求网络结束后的观察者
    public class UIChangeData {
        //查询用户信息类
        public SingleLiveEvent<FindUserInfoResponse> bean = new SingleLiveEvent<>();
    }

}
