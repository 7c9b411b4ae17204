package com.melmera.mogu.client.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.melmera.mogu.basic.utils.SPUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.login.activity.SelectLoginActivity;
import com.melmera.mogu.client.module.main.activity.MainActivity;
import com.melmera.mogu.client.module.mine.activity.BindPhoneActivity;
import com.melmera.mogu.client.util.MoCommonUtil;
import com.melmera.mogu.client.wxapi.bean.WechatUserInfoBean;
import com.melmera.mogu.server.Store;

import org.junit.Before;
import org.junit.Test;

/**
 * A guest whose WeChat sign-in was authorised but has no phone yet (the WeChat profile kept under
 * "WexhatUserInfo") binds a phone.
 */
public class BindPhoneTest extends LoginTestCase {

    @Before
    public void authorisedByWeChat() {
        WechatUserInfoBean profile = new WechatUserInfoBean();
        profile.setUnionid("union-wx-1");
        profile.setOpenid("open-wx-1");
        profile.setNickname("微信小蘑菇");
        profile.setSex(2);
        profile.setHeadimgurl("http://127.0.0.1:18080/mogu-oss/wx-head.png");
        SPUtils.getInstance("WexhatUserInfo").put("WexhatUserInfo", new Gson().toJson(profile));
    }

    private BindPhoneActivity bindScreen(String phone) {
        SelectLoginActivity host = open(SelectLoginActivity.class);
        assertFalse(MoCommonUtil.isWechatBindPhoneOrLogin(host));
        BindPhoneActivity bind = follow(BindPhoneActivity.class);
        type(bind, R.id.edNumber, phone);
        click(bind, R.id.getVerificationCode);
        type(bind, R.id.edCode, smsCode(phone));
        click(bind, R.id.llAgree);
        click(bind, R.id.tvBindPhone);
        return bind;
    }

    @Test
    public void bindAPhoneAfterWeChatAuthorisation() {
        bindScreen("13600000001");

        awaitStarted(MainActivity.class);
        Store.Account me = server.accountByPhone("13600000001");
        assertNotNull(me);
        assertEquals("union-wx-1", me.unionId);
        assertSignedInAs(me);
        assertTrue(MoCommonUtil.isWechatBind());
    }

    @Test
    public void aPhoneRegisteredWithoutWeChatIsRelatedThroughTheDialog() {
        Store.Account existing = account("13600000002", "secret1");
        BindPhoneActivity bind = bindScreen("13600000002");

        waitFor(() -> bind.getSupportFragmentManager().findFragmentByTag("relationDialog") != null);
        DialogFragment dialog = (DialogFragment) bind.getSupportFragmentManager().findFragmentByTag("relationDialog");
        waitFor(() -> dialog.getDialog() != null && dialog.getDialog().isShowing());
        dialog.getDialog().findViewById(R.id.tvRelevance).performClick();

        awaitStarted(MainActivity.class);
        assertEquals("union-wx-1", existing.unionId);
        assertSignedInAs(existing);
    }
}
