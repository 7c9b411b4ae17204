/*
 * Drives the dynamic list and detail screens against the NimTestCase server. It covers posting a
 * comment, deleting it, and closing the detail for a dynamic id that has no dynamic. Dynamics are
 * created directly with OldDynamicApi.post. Views are found by their text through text(), which
 * returns null when no view in the window has that text.
 */
package com.melmera.mogu.client.nim.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.nim.NimTestCase;
import com.melmera.mogu.server.OldDynamicApi;
import com.melmera.mogu.server.Store;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class NIMDynamicDetailActivityTest extends NimTestCase {

    /**
     * Builds and resumes the detail, then waits until the given text appears anywhere in its
     * window.
     */
    private NIMDynamicDetailActivity open(Intent intent, String content) {
        NIMDynamicDetailActivity detail = Robolectric.buildActivity(NIMDynamicDetailActivity.class, intent).setup().get();
        waitFor("the detail", () -> text(detail.getWindow().getDecorView(), content) != null);
        return detail;
    }

    /**
     * Scans every dialog Robolectric recorded as shown and skips those no longer showing. It
     * returns the view with the label from the first matching dialog, or null when none has it.
     */
    private static View choice(String label) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && text(dialog.getWindow().getDecorView(), label) != null) {
                return text(dialog.getWindow().getDecorView(), label);
            }
        }
        return null;
    }

    @Test
    public void commentsOnADynamicAndDeletesTheComment() {
        Store.Dynamic d = OldDynamicApi.post(t.server.store, other.id, "周末去爬山", "http://127.0.0.1:18080/serve/a.png");
        Intent listIntent = new Intent(RuntimeEnvironment.getApplication(), NIMDynamicListActivity.class)
                .putExtra("userId", Long.parseLong(other.id));
        // The other user's list opens first, so the detail is started with the intent the list
        // itself builds.
        NIMDynamicListActivity list = Robolectric.buildActivity(NIMDynamicListActivity.class, listIntent).setup().get();
        waitFor("the dynamic", () -> text(list.getWindow().getDecorView(), "周末去爬山") != null);
        ((View) text(list.getWindow().getDecorView(), "周末去爬山").getParent()).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();

        NIMDynamicDetailActivity detail = open(intent, "周末去爬山");
        text(detail.getWindow().getDecorView(), "评论").performClick();
        EditText box = detail.findViewById(R.id.editText);
        box.setText("带上我");
        detail.findViewById(R.id.textView).performClick();
        // The input box holds the typed text until the comment is sent, then empties.
        waitFor("the comment", () -> box.length() == 0 && text(detail.getWindow().getDecorView(), "带上我") != null);
        // Exactly one comment is stored after sending.
        assertEquals(1, (int) t.read(() -> t.server.store.comments.size()));

        // A second detail opened from the same intent must load the comment back from the server.
        NIMDynamicDetailActivity again = open(intent, "带上我");
        ((View) text(again.getWindow().getDecorView(), "带上我").getParent()).performClick();
        waitFor("the delete choice", () -> choice("删除") != null);
        choice("删除").performClick();
        // The comment area turning GONE marks the deletion as done. The store must then hold no
        // comment for this dynamic.
        waitFor("the deletion", () -> again.findViewById(R.id.linearLayoutComment).getVisibility() == View.GONE);
        assertTrue(t.read(() -> t.server.store.comments.values().stream().noneMatch(c -> c.dynamicId.equals(d.id))));
    }

    @Test
    public void aDeletedDynamicClosesTheDetail() {
        // No dynamic is posted under 999999 in this test, so the screen must finish itself.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NIMDynamicDetailActivity.class)
                .putExtra("dynamicUserId", Long.parseLong(other.id)).putExtra("dynamicId", 999999L);
        NIMDynamicDetailActivity detail = Robolectric.buildActivity(NIMDynamicDetailActivity.class, intent).setup().get();
        waitFor("the detail to close", detail::isFinishing);
    }
}
