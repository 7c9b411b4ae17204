/*
 * Tests the older account screens against a signed-in user: real-name authentication, linking a
 * WeChat id and the QR code page. Each screen is built directly, filled through its views and
 * submitted. The tests then wait for it to finish and compare the server account's fields, read
 * under its lock, with the user info the app kept in LoginManager.
 */
package com.melmera.mogu.client.module.main_mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lornenex.library.view.widget.LabelEditView;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.common.sp.LoginManager;
import com.melmera.mogu.client.entity.UserInfoEntity;
import com.melmera.mogu.client.module.main_mine.MineTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * A fresh server and sign-in for each test, stopped in tearDown.
     */
    private MineTestSupport t;

    @Before
    public void setUp() throws Exception {
        t = MineTestSupport.signedIn("13800000002");
    }

    @After
    public void tearDown() {
        t.stop();
    }

    private UserAuthenticationActivity authenticate(String name, String idnum) {
        UserAuthenticationActivity a = Robolectric.buildActivity(UserAuthenticationActivity.class).setup().get();
        ((LabelEditView) a.findViewById(R.id.editSingleView_name)).setValue(name);
        ((LabelEditView) a.findViewById(R.id.editSingleView_idCard)).setValue(idnum);
        // Submits at once; callers wait for the screen to finish before checking.
        a.findViewById(R.id.textView_confirm).performClick();
        return a;
    }

    @Test
    public void authenticateWithNameAndIdNumber() {
        UserAuthenticationActivity a = authenticate("张三", "11010519491231002X");
        assertTrue(MineTestSupport.await(a::isFinishing));
        // An accepted number leaves cert status 2 on the server and stores the number itself.
        assertEquals(2, (int) t.read(() -> t.me.certStatus));
        assertEquals("11010519491231002X", t.read(() -> t.me.certIdnum));
        assertEquals(2, LoginManager.getUserInfo(a).getCertification());
    }

    @Test
    public void aWrongIdNumberIsNotCertified() {
        // Differs from the accepted number only in its last character.
        UserAuthenticationActivity a = authenticate("张三", "110105194912310021");
        assertTrue(MineTestSupport.await(a::isFinishing));
        // A rejected number still finishes the screen, with status 3 on both the server and the
        // app.
        assertEquals(3, (int) t.read(() -> t.me.certStatus));
        assertEquals(3, LoginManager.getUserInfo(a).getCertification());
    }

    @Test
    public void linkAWeChatId() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindingOtherActivity.class).putExtra("tag", "WeChat");
        BindingOtherActivity a = Robolectric.buildActivity(BindingOtherActivity.class, intent).setup().get();
        ((EditText) a.findViewById(R.id.editText)).setText("mogu_wx_2024");
        // The right toolbar text submits the id.
        a.findViewById(R.id.toolbarTextRight).performClick();
        assertTrue(MineTestSupport.await(a::isFinishing));
        assertEquals("mogu_wx_2024", t.read(() -> t.me.wechatNumber));
        // The app's stored user info is updated too, not only the server's account.
        assertEquals("mogu_wx_2024", LoginManager.getUserInfo(a).getWechatNumber());
    }

    @Test
    public void seeMyQrCode() {
        UserInfoEntity info = LoginManager.getUserInfo(RuntimeEnvironment.getApplication());
        // The signature goes into the stored user info before the screen opens, because the screen
        // shows it from there.
        info.setPersonalizedSignature("爱吃火锅");
        LoginManager.setUserInfo(RuntimeEnvironment.getApplication(), info);
        UserOrCodeActivity a = Robolectric.buildActivity(UserOrCodeActivity.class).setup().get();
        assertEquals(t.me.nickname, ((TextView) a.findViewById(R.id.tvName)).getText().toString());
        assertEquals("爱吃火锅", ((TextView) a.findViewById(R.id.tvContent)).getText().toString());
        ImageView code = a.findViewById(R.id.ivCode);
        // The code image is made asynchronously, so the test waits until it is a bitmap.
        assertTrue(MineTestSupport.await(() -> code.getDrawable() instanceof BitmapDrawable));
        Bitmap bm = ((BitmapDrawable) code.getDrawable()).getBitmap();
        // The code must be a non-empty square bitmap.
        assertTrue(bm.getWidth() > 0 && bm.getWidth() == bm.getHeight());
    }
}
