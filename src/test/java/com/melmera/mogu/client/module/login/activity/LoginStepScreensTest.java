/*
 * Starts each login step screen on its own through Robolectric, clicks its controls and reads the
 * intent that activity started to see which screen comes next. start gives a fresh, fully set-up
 * activity. next pops the most recent intent that activity started, so each check sees only what
 * the click just launched.
 */
package com.melmera.mogu.client.module.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.melmera.mogu.client.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The one-step-per-screen login screens (the password screen, the reset steps, registration):
 * each starts as Android starts it and leads to the next. Their own submit buttons send nothing;
 * signing in, registering and resetting run on UserLoginActivity (UserLoginActivityTest).
 */
@RunWith(RobolectricTestRunner.class)
public class LoginStepScreensTest {

    /**
     * setup() runs the activity through create, start, resume and visible, so its views exist and
     * respond to clicks.
     */
    private static <A extends Activity> A start(Class<A> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * Returns null when the click started nothing, which lets a test assert that a refused step
     * stays on its screen.
     */
    private static String next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    @Test
    public void forgottenPasswordLeadsThroughTheResetSteps() {
        UserLoginPwdActivity pwd = start(UserLoginPwdActivity.class);
        pwd.findViewById(R.id.textViewToForget).performClick();
        assertEquals(UserSetPwdFirstActivity.class.getName(), next(pwd));

        UserSetPwdFirstActivity first = start(UserSetPwdFirstActivity.class);
        first.findViewById(R.id.imageViewNextStep).performClick();
        // With the phone field empty, the step shows this toast and starts nothing. The second
        // click, with a number typed, goes on to the code screen.
        assertEquals("请填写手机号码", ShadowToast.getTextOfLatestToast());
        assertNull(next(first));
        ((EditText) first.findViewById(R.id.editTextPhone)).setText("13900000001");
        first.findViewById(R.id.imageViewNextStep).performClick();
        assertEquals(UserCodeActivity.class.getName(), next(first));

        // Each step is started fresh rather than from the previous intent, so these checks cover
        // only where each button leads, not the data handed between steps.
        UserCodeActivity code = start(UserCodeActivity.class);
        code.findViewById(R.id.imageViewNextStep).performClick();
        assertEquals(UserSetPwdSecondActivity.class.getName(), next(code));
        assertTrue(start(UserSetPwdSecondActivity.class).findViewById(R.id.editTextPhone).isShown());

        // The password screen from the start of the test is still live; switching it to code login
        // finishes it.
        pwd.findViewById(R.id.textViewToCode).performClick();
        assertTrue(pwd.isFinishing());
    }

    @Test
    public void registrationLeadsToLogin() {
        assertTrue(start(UserLoginPhoneActivity.class).findViewById(R.id.editTextPhone).isShown());

        UserRegisterActivity register = start(UserRegisterActivity.class);
        register.findViewById(R.id.textViewToLogin).performClick();
        assertEquals(UserLoginActivity.class.getName(), next(register));
    }
}
