/*
 * Tests editing the nickname and signature on their own screens for a signed-in test account. One
 * helper builds a screen, types a value and presses the save button. The tests then either wait
 * for the screen to finish and check the server account and local user info, or check a toast and
 * an unchanged account.
 */
package com.melmera.mogu.client.module.main_mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.common.sp.LoginManager;
import com.melmera.mogu.client.module.main_mine.MineTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProfileEditTest {
    private MineTestSupport t;

    @Before
    public void setUp() throws Exception {
        t = MineTestSupport.signedIn("13800000001");
    }

    @After
    public void tearDown() {
        t.stop();
    }

    /**
     * Both editing screens share the etValue and toolbarTextRight ids, so one helper serves both.
     * The caller decides what to wait for after the save button is pressed.
     */
    private <A extends android.app.Activity> A edit(Class<A> screen, String value) {
        ActivityController<A> c = Robolectric.buildActivity(screen).setup();
        A a = c.get();
        ((EditText) a.findViewById(R.id.etValue)).setText(value);
        a.findViewById(R.id.toolbarTextRight).performClick();
        return a;
    }

    @Test
    public void editNickname() {
        UserNicknameActivity a = edit(UserNicknameActivity.class, "小蘑菇");
        assertTrue(MineTestSupport.await(a::isFinishing));
        assertEquals("小蘑菇", t.read(() -> t.me.nickname));
        assertEquals("小蘑菇", LoginManager.getUserInfo(a).getNickname());
    }

    @Test
    public void editSignature() {
        UserSignatureActivity a = edit(UserSignatureActivity.class, "周末一起去爬山");
        assertTrue(MineTestSupport.await(a::isFinishing));
        assertEquals("周末一起去爬山", t.read(() -> t.me.signature));
        assertEquals("周末一起去爬山", LoginManager.getUserInfo(a).getPersonalizedSignature());
    }

    @Test
    public void emptyNicknameIsNotSent() {
        String before = t.read(() -> t.me.nickname);
        UserNicknameActivity a = edit(UserNicknameActivity.class, "");
        // The empty check happens before any request: the toast is read at once without waiting,
        // and the server value stays as it was.
        assertEquals("请填写昵称", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertEquals(before, t.read(() -> t.me.nickname));
    }

    @Test
    public void tooLongNicknameIsRefusedByTheServer() {
        // Seventeen characters, one more than the 16 the server's message allows.
        UserNicknameActivity a = edit(UserNicknameActivity.class, "一二三四五六七八九十一二三四五六七");
        assertTrue(MineTestSupport.await(() -> "昵称长度为1-16个字符".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(a.isFinishing());
        // The refused nickname leaves the default, which is built from the account id.
        assertEquals("蘑菇" + t.me.id, t.read(() -> t.me.nickname));
    }
}
