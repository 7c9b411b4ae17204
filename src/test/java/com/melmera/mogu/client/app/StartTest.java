package com.melmera.mogu.client.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void applicationStartsWithTheManifestChannel() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MelmeRaApplication);
        assertEquals("official", MelmeRaApplication.getChannelName(app));
    }
}
