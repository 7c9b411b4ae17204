/*
 * Shows the signed-in user's profile from stored user and token info and lets each row be edited.
 * Sex and birthday change in place through dialogs and are sent to the presenter. Area comes back
 * from an address picker, while the avatar, nickname, certification and signature rows open other
 * screens. initData runs again in onResume, so values saved by those screens show up when the user
 * returns, and both dialogs are rebuilt around the freshly read userInfo. Successful presenter
 * calls write the returned entity back into stored login info.
 */
package com.melmera.mogu.client.module.main_mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.lornenex.library.utils.DateUtils;
import com.lornenex.library.utils.ToastUtils;
import com.lornenex.library.utils.V;
import com.lornenex.library.view.custom.datetime.DateTimeDialog;
import com.lornenex.library.view.dialog.DialogSex;
import com.lornenex.library.view.widget.LabelCodeView;
import com.lornenex.library.view.widget.LabelTextView;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseActivity;
import com.melmera.mogu.client.common.manager.AreaManager;
import com.melmera.mogu.client.common.sp.ConfigureManager;
import com.melmera.mogu.client.common.sp.LoginManager;
import com.melmera.mogu.client.entity.TokenInfoEntity;
import com.melmera.mogu.client.entity.UserInfoEntity;
import com.melmera.mogu.client.module.address.activity.AddressActivity;
import com.melmera.mogu.client.module.main_mine.presenter.MineAccountPresenter;
import com.melmera.mogu.client.module.main_mine.view.MineAccountView;
import com.melmera.mogu.client.widget.HeadFrameView;

public class UserInfoActivity extends BaseActivity<MineAccountPresenter> implements MineAccountView {

    @BindView(R.id.customAvatarView_head)
    HeadFrameView customAvatarView_head;
    @BindView(R.id.textShowView_nickname)
    LabelTextView textShowView_nickname;
    @BindView(R.id.textShowView_certification)
    LabelTextView textShowView_certification;
    @BindView(R.id.textShowView_number)
    LabelTextView textShowView_number;
    @BindView(R.id.textShowView_code)
    LabelCodeView textShowView_code;
    @BindView(R.id.textShowView_sex)
    LabelTextView textShowView_sex;
    @BindView(R.id.textShowView_birthday)
    LabelTextView textShowView_birthday;
    @BindView(R.id.textShowView_area)
    LabelTextView textShowView_area;
    @BindView(R.id.textShowView_signature)
    LabelTextView textShowView_signature;

    private DialogSex dialogSex;
    private DateTimeDialog dateTimeDialog;
    /**
     * Snapshots read in initData. The dialogs and the area result change this userInfo object in
     * place before it is sent.
     */
    private TokenInfoEntity tokenInfo;
    private UserInfoEntity userInfo;

    @Override
    protected MineAccountPresenter createPresenter() {
        return new MineAccountPresenter(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.activity_mine_user_info;
    }

    @Override
    protected void init() {
        mToolbar.setTitle("个人信息");

        // The area row is made visible here only in developer mode; nothing else in this class
        // shows it.
        if (ConfigureManager.getInstance(oThis).isDeveloperModel()) {
            textShowView_area.setVisibility(View.VISIBLE);
        }

        initData();
        initEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();

        initData();
    }

    private void initData() {
        userInfo = LoginManager.getUserInfo(oThis);
        tokenInfo = LoginManager.getTokenInfo(oThis);

        // Rows are set only for non-empty values. An empty value leaves the row as it was, which
        // after onResume can be a previously shown value.
        if (!V.isEmpty(userInfo.getHeadPortrait())) {
            customAvatarView_head.setHead(oThis, userInfo.getPhotoFrameId() + "", userInfo.getHeadPortrait());
        }

        if (!V.isEmpty(userInfo.getNickname())) {
            textShowView_nickname.setValue(userInfo.getNickname());
        }

        // Certification codes 0 to 3 map to four labels. Any other value leaves the row unchanged.
        if (userInfo.getCertification() == 0) {
            textShowView_certification.setValue("未认证");
        } else if (userInfo.getCertification() == 1) {
            textShowView_certification.setValue("认证中");
        } else if (userInfo.getCertification() == 2) {
            textShowView_certification.setValue("已认证");
        } else if (userInfo.getCertification() == 3) {
            textShowView_certification.setValue("未通过");
        }

        if (!V.isEmpty(tokenInfo.getUsername())) {
            textShowView_number.setValue(tokenInfo.getUsername());
        }

        // Sex 1 and 2 map to the two labels; any other value, such as 0, leaves the row unchanged.
        if (userInfo.getSex() == 1) {
            textShowView_sex.setValue("男");
        } else if (userInfo.getSex() == 2) {
            textShowView_sex.setValue("女");
        }


        // Birthday is always set, even when no value is stored, converted to text by DateUtils.
        textShowView_birthday.setValue(DateUtils.getDateToString(userInfo.getBirthday()));

        if (!V.isEmpty(userInfo.getAddressCode())) {
            // The stored area code is turned into a city name by AreaManager.
            textShowView_area.setValue(AreaManager.getCityNameByCode(userInfo.getAddressCode()));
        }

        if (!V.isEmpty(userInfo.getPersonalizedSignature())) {
            textShowView_signature.setValue(userInfo.getPersonalizedSignature());
        }

        // The listener reads the userInfo field when it fires. Because initData replaces that
        // field on each resume, a choice always edits the latest snapshot.
        dialogSex = new DialogSex(oThis, new DialogSex.OnSexValue() {
            @Override
            public void onSexValue(String sex) {
                switch (sex) {
                    case "男":
                        userInfo.setSex(1);
                        textShowView_sex.setValue(sex);
                        // The local copy is changed before the server answers. For sex, the stored
                        // copy is replaced only in setUserInfoSucceed.
                        mvpPresenter.setUserInfo(userInfo);
                        break;
                    case "女":
                        userInfo.setSex(2);
                        textShowView_sex.setValue(sex);
                        mvpPresenter.setUserInfo(userInfo);
                        break;
                    default:
                        break;
                }
            }
        });

        // The display pattern "yyyy年MM月dd日" is also the text that getStringToDate parses back into
        // the stored birthday.
        dateTimeDialog = new DateTimeDialog(oThis, "请选择时间", "yyyy年MM月dd日", new DateTimeDialog.OnDatePickerListener() {
            @Override
            public void onDatePicker(String dateTime) {
                textShowView_birthday.setValue(dateTime);
                // Stored user info is only replaced once setUserInfoSucceed receives the server's
                // entity.
                userInfo.setBirthday(DateUtils.getStringToDate(dateTime));
                mvpPresenter.setUserInfo(userInfo);
            }
        });
    }

    private void initEvent() {
        customAvatarView_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(oThis, UserHeadListActivity.class);
                // No branch below handles request code 9910. The new avatar appears because
                // onResume re-reads stored info after UserHeadListActivity saves it.
                startActivityForResult(intent, 9910);
            }
        });

        textShowView_nickname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(oThis, UserNicknameActivity.class);
                startActivity(intent);
            }
        });

        textShowView_certification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Codes 0 (not submitted) and 3 (rejected) open the authentication screen. Codes 1
                // and 2 only show a toast with their status.
                if (userInfo.getCertification() == 0) {
                    Intent intent = new Intent(oThis, UserAuthenticationActivity.class);
                    startActivity(intent);
                } else if (userInfo.getCertification() == 1) {
                    ToastUtils.showShort(oThis, "认证中");
                } else if (userInfo.getCertification() == 2) {
                    ToastUtils.showShort(oThis, "已认证");
                } else if (userInfo.getCertification() == 3) {
                    Intent intent = new Intent(oThis, UserAuthenticationActivity.class);
                    startActivity(intent);
                }
            }
        });

        textShowView_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(oThis, UserOrCodeActivity.class);
                startActivity(intent);
            }
        });

        textShowView_sex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogSex.show();
            }
        });

        textShowView_birthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateTimeDialog.show();
            }
        });

        textShowView_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(oThis, AddressActivity.class);
                intent.putExtra("state", "select");
                // The "select" state asks the address screen to return a city; the result is
                // handled under request code 9912 below.
                startActivityForResult(intent, 9912);
            }
        });

        textShowView_signature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(oThis, UserSignatureActivity.class);
                startActivity(intent);
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Expects "cityName" and "cityNumber" extras. Unlike sex and birthday, the area code is
        // written to stored info right away, before the presenter call.
        if (requestCode == 9912 && resultCode == Activity.RESULT_OK) {
            String cityName = data.getStringExtra("cityName");
            String cityNumber = data.getStringExtra("cityNumber");

            textShowView_area.setValue(cityName);

            userInfo.setAddressCode(cityNumber);
            LoginManager.setUserInfo(oThis, userInfo);
            mvpPresenter.setUserInfo(userInfo);
        }
    }

    @Override
    public void setUserInfoSucceed(UserInfoEntity userInfo) {
        // Replaces stored info with the entity returned by the server, which the next initData
        // displays.
        LoginManager.setUserInfo(oThis, userInfo);
    }

    @Override
    public void setCertificationSucceed(UserInfoEntity userInfo) {
        LoginManager.setUserInfo(oThis, userInfo);
    }
}
