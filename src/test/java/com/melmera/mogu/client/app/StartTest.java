/*
 * Starts LauncherActivity under Robolectric against the inherited test server and checks where the
 * start chain leads. Each case sets the stored first-run flag or the server's latest-version
 * answer, starts the launcher, waits until it has started the next screen or shown the update
 * dialog, and asserts on that. The launch and updateDialog helpers read what the launcher left
 * behind: the recorded next activity, or the dialog fragment under UpdateApkDialog's class name.
 */
package com.melmera.mogu.client.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.melmera.mogu.basic.utils.SPUtils;
import com.melmera.mogu.client.AppTestCase;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.main.activity.GuideActivity;
import com.melmera.mogu.client.module.main.activity.LauncherActivity;
import com.melmera.mogu.client.module.main.activity.MainActivity;
import com.melmera.mogu.client.module.main.activity.MainTainActivity;
import com.melmera.mogu.client.module.main.dialog.UpdateApkDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The start chain from the launcher, against the backend replacement's version check. */
public class StartTest extends AppTestCase {

    @Test
    public void applicationStartsWithTheManifestChannel() {
        // This is the application instance Robolectric builds from the manifest, so the channel is
        // read as the app itself would read it.
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MelmeRaApplication);
        assertEquals("official", MelmeRaApplication.getChannelName(app));
    }

    @Test
    public void aFirstRunGoesThroughTheGuideToTheMainScreen() {
        // Nothing has been stored under "isFirst" yet, so a fresh run is expected to go to the
        // guide.
        Intent next = launch();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
        ((androidx.viewpager.widget.ViewPager) guide.findViewById(R.id.mViewPager)).setCurrentItem(2, false);
        waitFor(() -> guide.findViewById(R.id.tvIntoHome).getVisibility() == View.VISIBLE);
        ImageView movie = guide.findViewById(R.id.guideThree);
        // The cast fails the test if the movie view holds anything other than a bitmap drawable.
        assertNotNull("the guide's movie shows a picture", ((BitmapDrawable) movie.getDrawable()).getBitmap());
        guide.findViewById(R.id.tvIntoHome).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        // Entering the main screen from the guide must clear the first-run flag, so the next start
        // skips the guide.
        assertFalse(LauncherActivity.isFirst());
    }

    @Test
    public void aLaterRunOpensTheMainScreenDirectly() {
        // This stores false under the same key the guide clears, standing in for a user who has
        // already seen the guide.
        SPUtils.getInstance().put("isFirst", false);
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void theMaintenancePageShowsWhenTheServerDisablesTheApp() {
        server.setLatestVersion("2.0.2", false, false, null);
        assertEquals(MainTainActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void theUpdateDialogShowsWhenTheServerRequiresAnUpdate() {
        server.setLatestVersion("9.0.0", true, true, "Please update");
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        waitFor(() -> ((FragmentActivity) launcher).getSupportFragmentManager()
                .findFragmentByTag(UpdateApkDialog.class.getName()) != null);
        // While the required update dialog shows, the launcher must not have moved on to any other
        // screen.
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void theRequiredUpdateDialogShowsAgainAfterTheLauncherIsRecreated() {
        server.setLatestVersion("9.0.0", true, true, "Please update");
        // The controller is kept so the same launcher can be recreated below.
        ActivityController<LauncherActivity> launcher = Robolectric.buildActivity(LauncherActivity.class).setup();
        waitFor(() -> updateDialog(launcher.get()) != null);

        // The system rebuilds the dialog through its no-argument constructor, and that dialog
        // closes itself in onCreate. The wait therefore passes only once the recreated launcher
        // has shown a new dialog after its own version check.
        launcher.recreate();
        waitFor(() -> updateDialog(launcher.get()) != null);
        Dialog update = updateDialog(launcher.get());
        // The update is required, so bind hides the "later" button.
        assertEquals(View.GONE, update.findViewById(R.id.tvCancel).getVisibility());
        update.findViewById(R.id.tvUpdate).performClick();
        // The update button starts an ACTION_VIEW intent for the download address, which shows the
        // new dialog still received its address.
        assertEquals(Intent.ACTION_VIEW, shadowOf(launcher.get()).getNextStartedActivity().getAction());
    }

    /** The update dialog the launcher shows, or null while none shows. */
    private static Dialog updateDialog(FragmentActivity launcher) {
        DialogFragment d = (DialogFragment) launcher.getSupportFragmentManager()
                .findFragmentByTag(UpdateApkDialog.class.getName());
        // A dialog fragment that is present but not showing counts as none, so a dialog that is
        // closing or still being built does not satisfy the waits.
        return d != null && d.getDialog() != null && d.getDialog().isShowing() ? d.getDialog() : null;
    }

    /** Starts the launcher and returns the screen it opens. */
    private Intent launch() {
        // The intent matches the one the home screen sends.
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        // The launcher starts its next screen some time after setup, not during it, hence the
        // wait.
        waitFor(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        // getNextStartedActivity consumes the recorded intent, unlike the peek above it.
        return shadowOf(launcher).getNextStartedActivity();
    }
}
