/*
 * Tests the friend picker in its multiple-choice and single-choice modes, chosen by the "state"
 * extra. The tests tap friends by their name rows, confirm from the toolbar, and read the ids
 * returned in the result intent's "list" extra. open() waits until 小红 is listed, because the
 * friends load after setup. Confirming with nothing picked must show a toast and keep the screen
 * open.
 */
package com.melmera.mogu.client.nim.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.nim.NimTestCase;
import com.melmera.mogu.server.Store;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class NIMSelectorListActivityTest extends NimTestCase {

    private NIMSelectorListActivity open(String state) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NIMSelectorListActivity.class).putExtra("state", state);
        NIMSelectorListActivity activity = Robolectric.buildActivity(NIMSelectorListActivity.class, intent).setup().get();
        waitFor("the friends", () -> text(activity.getWindow().getDecorView(), "小红") != null);
        return activity;
    }

    private static void tap(View root, String name) {
        ((View) text(root, name).getParent()).performClick();
    }

    @Test
    public void picksFriendsToInvite() {
        // A third friend gives two picks, so order and single-choice replacement can be seen.
        Store.Account third = user("13900000003", "大壮");
        befriend(other);
        befriend(third);
        NIMSelectorListActivity activity = open("multipleChoice");
        View root = activity.getWindow().getDecorView();

        tap(root, "小红");
        tap(root, "大壮");
        activity.findViewById(R.id.toolbarTextRight).performClick();

        ShadowActivity shadow = shadowOf(activity);
        // A confirmed pick returns RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // sorted by pinyin: Da Zhuang before Xiao Hong
        assertEquals(Arrays.asList(third.id, other.id), shadow.getResultIntent().getStringArrayListExtra("list"));
    }

    @Test
    public void singleChoiceKeepsOnlyTheLastPick() {
        Store.Account third = user("13900000003", "大壮");
        befriend(other);
        befriend(third);
        NIMSelectorListActivity activity = open("singleChoice");
        View root = activity.getWindow().getDecorView();

        tap(root, "小红");
        tap(root, "大壮");
        activity.findViewById(R.id.toolbarTextRight).performClick();

        // In single-choice mode the second tap replaces the first, so only 大壮's id is returned.
        assertEquals(Arrays.asList(third.id), shadowOf(activity).getResultIntent().getStringArrayListExtra("list"));
    }

    @Test
    public void confirmingWithoutAPickKeepsTheScreen() {
        befriend(other);
        NIMSelectorListActivity activity = open("multipleChoice");

        // With nothing picked the confirm tap neither finishes the screen nor sets a result.
        activity.findViewById(R.id.toolbarTextRight).performClick();

        assertFalse(activity.isFinishing());
        assertEquals("您还没有做出选择,请选择好友", ShadowToast.getTextOfLatestToast());
    }
}
