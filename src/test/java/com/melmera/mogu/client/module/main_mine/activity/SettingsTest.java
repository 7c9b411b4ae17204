/*
 * Tests the settings screens without a test server. The notification switch is flipped and
 * restored, and each change must reach both the local configuration and the nimlib Store flag. The
 * privacy rows must start the black list and hidden-dynamics screens. Clearing the cache must
 * delete a planted file and reset the shown size. The tap helper clicks a row's textValue child.
 */
package com.melmera.mogu.client.module.main_mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.widget.Switch;

import com.lornenex.library.view.widget.LabelTextView;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.common.sp.ConfigureManager;
import com.melmera.mogu.client.nim.activity.NIMBlackListActivity;
import com.melmera.mogu.client.nim.activity.NIMNotSeeDynamicsListActivity;
import com.netease.nimlib.standin.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /** A label row reacts to taps on its value. */
    static void tap(android.view.View labelRow) {
        labelRow.findViewById(R.id.textValue).performClick();
    }

    @Test
    public void turnNotificationsOffAndOn() {
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Switch notice = a.findViewById(R.id.switchView_notice).findViewById(R.id.switchValue);
        // The starting state is read rather than assumed, so the test flips it and back whatever
        // the default is.
        boolean before = ConfigureManager.getInstance(a).isNoticeState();
        notice.setChecked(!before);
        assertEquals(!before, ConfigureManager.getInstance(a).isNoticeState());
        assertEquals(!before, Store.isNotificationOn());
        notice.setChecked(before);
        assertEquals(before, ConfigureManager.getInstance(a).isNoticeState());
        assertEquals(before, Store.isNotificationOn());
        // kept: a new settings screen shows the stored state
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(before, ((Switch) again.findViewById(R.id.switchView_notice).findViewById(R.id.switchValue)).isChecked());
    }

    @Test
    public void privacySettingsOpenTheBlackListAndTheHiddenDynamics() {
        // An access token is stored first, so the settings and privacy screens find a token when
        // they start.
        com.melmera.mogu.client.common.sp.LoginManager.setAccessToken(RuntimeEnvironment.getApplication(), "token");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(settings.findViewById(R.id.textShowView_privacy));
        assertEquals(SettingPrivacyActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        // The privacy screen is built directly instead of from the started intent, whose class
        // alone was checked.
        SettingPrivacyActivity a = Robolectric.buildActivity(SettingPrivacyActivity.class).setup().get();
        tap(a.findViewById(R.id.textShowView_blacklist));
        assertEquals(NIMBlackListActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        tap(a.findViewById(R.id.textShowView_notseeList));
        assertEquals(NIMNotSeeDynamicsListActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void clearTheCache() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File junk = new File(app.getCacheDir(), "img/junk.bin");
        junk.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(junk)) {
            // Writing 300 KB into the cache gives a size that does not start with 0, so the reset
            // to 0 after clearing can be seen.
            out.write(new byte[300 * 1024]);
        }
        SettingClearActivity a = Robolectric.buildActivity(SettingClearActivity.class).setup().get();
        LabelTextView cache = a.findViewById(R.id.textShowView_clearcache);
        assertFalse(cache.getValue().startsWith("0"));

        tap(cache);
        // Tapping the cache row only opens a confirm dialog. The clearing starts from the dialog's
        // confirm button.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.textView_confirm).performClick();
        // The main looper is run until idle so the clearing and the label update posted to it
        // finish before the checks.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(junk.exists());
        assertTrue(cache.getValue().startsWith("0"));
    }
}
