/*
 * Tests the evaluation screens against a MoguServer that OldApiSession starts. setUp builds a
 * finished activity: the initiator opens it, the member is added, the activity is finished, the
 * member signs in and HuodongEvaluateActivity opens with the activityId in a bundle. The tests
 * fill the form with simulated touches and typed text. They then poll OldHuodongApi.view for
 * "evaluations" or "userComments", because the client sends its requests asynchronously. tearDown
 * stops the server so that no state carries over between tests.
 */
package com.melmera.mogu.client.module.huodong;

import static com.melmera.mogu.client.module.huodong.OldApiSession.findText;
import static com.melmera.mogu.client.module.huodong.OldApiSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.huodong.activity.HuodongEvaluateActivity;
import com.melmera.mogu.client.module.huodong.activity.HuodongEvaluatePresonActivity;
import com.melmera.mogu.client.widget.CustomRatingBar;
import com.melmera.mogu.server.MoguServer;
import com.melmera.mogu.server.OldHuodongApi;
import com.melmera.mogu.server.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/**
 * Evaluating a finished activity (grades and a comment that the merchant's comments then show)
 * and one of its members (grade and tags).
 */
@RunWith(RobolectricTestRunner.class)
public class HuodongEvaluateTest {

    private MoguServer server;
    private Store.Account initiator;
    private Store.Account member;
    private String activityId;
    private HuodongEvaluateActivity evaluate;

    @Before
    public void setUp() throws Exception {
        server = OldApiSession.start();
        initiator = OldApiSession.newUser(server, "13900000061");
        // The form lists the initiator under this nickname, and the tests find the member row by
        // searching for it.
        initiator.nickname = "发起的老王";
        member = OldApiSession.newUser(server, "13900000062");
        // Goods 1004, two places and a start four hours ahead; the activity is then finished so
        // the member evaluates an ended activity.
        activityId = OldHuodongApi.openActivity(server, initiator.id, 1004, 2, System.currentTimeMillis() + 4 * 3600_000L);
        OldHuodongApi.addMember(server, activityId, member.id, true);
        OldHuodongApi.finish(server, activityId);
        // Signing in as the member makes the evaluation the member's, and the initiator becomes
        // the person to rate.
        OldApiSession.signIn(server, member);
        Bundle bundle = new Bundle();
        bundle.putString("activityId", activityId);
        evaluate = Robolectric.buildActivity(HuodongEvaluateActivity.class,
                OldApiSession.withBundle(HuodongEvaluateActivity.class, bundle)).setup().get();
    }

    @After
    public void tearDown() {
        MoguServer.stop();
    }

    /** Drags a finger onto the given star, as the rating bar takes it. */
    private static void rate(CustomRatingBar bar, int stars) {
        // Aims at the centre of the chosen star, assuming five equal stars across the bar. For
        // stars = 4 on a 500 px bar, x = 3.5 × 500 / 5 = 350, the middle of the fourth fifth.
        float x = (stars - 0.5f) * bar.getWidth() / 5;
        long t = SystemClock.uptimeMillis();
        // Down, move and up at the same point, 10 ms apart and 5 px from the top, make a complete
        // drag gesture ending on that star.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, 5, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, 5, 0));
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> firstMemberEvaluation() {
        waitFor("the member's evaluation on the server", () ->
                !((List<Object>) OldHuodongApi.view(server, activityId).get("userComments")).isEmpty());
        return (Map<String, Object>) ((List<Object>) OldHuodongApi.view(server, activityId)
                .get("userComments")).get(0);
    }

    private View form() {
        RecyclerView rows = evaluate.findViewById(R.id.rv_evaluate_preson);
        // The form counts as loaded only once the adapter is set and both the submit text and the
        // initiator's name are present. If either is still missing, the lookups that follow would
        // return null.
        waitFor("the evaluation form", () -> rows.getAdapter() != null && findText(rows, "提交评价") != null
                && findText(rows, "发起的老王") != null);
        // The parent of the submit text is the row holding the rating bars, the comment field and
        // the submit button, so the later findViewById calls search inside that form.
        return (View) findText(rows, "提交评价").getParent();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void evaluateTheActivityAndOneOfItsMembers() {
        View form = form();
        // Activity feel gets 5 stars, merchant service and environment 4 each.
        rate(form.findViewById(R.id.custom_rb_activity_feel), 5);
        rate(form.findViewById(R.id.custom_rb_merchant_service), 4);
        rate(form.findViewById(R.id.custom_rb_merchant_environment), 4);
        // The star label updates at once from the touch, before anything is sent.
        assertEquals("5分", ((TextView) form.findViewById(R.id.tv_activity_feel_comment)).getText().toString());
        ((EditText) form.findViewById(R.id.ed_evaluate)).setText("桌游很好玩，大家都很友好，下次还约。");
        form.findViewById(R.id.tv_submission_evaluste).performClick();

        // Polls until the evaluations map has an entry keyed by the member's id, then reads that
        // entry.
        waitFor("the evaluation on the server", () ->
                ((Map<String, Object>) OldHuodongApi.view(server, activityId).get("evaluations")).containsKey(member.id));
        Map<String, Object> mine = (Map<String, Object>) ((Map<String, Object>) OldHuodongApi.view(server, activityId)
                .get("evaluations")).get(member.id);
        // Grades travel as stars times ten: 5 stars becomes 50, and the 4-star ratings become 40.
        assertEquals(50, mine.get("activityGrade"));
        assertEquals(40, mine.get("sellerGoodsGrade"));

        // Now the member: a grade and a tag.
        RecyclerView rows = evaluate.findViewById(R.id.rv_evaluate_preson);
        // After submitting, the list redraws to show the comment as given. Waiting for that text
        // makes the row lookup below find the redrawn rows.
        waitFor("the form shown as given", () -> findText(rows, "您的评价：桌游很好玩，大家都很友好，下次还约。") != null);
        View memberRow = (View) findText(rows, "发起的老王").getParent();
        memberRow.findViewById(R.id.tv_evaluate).performClick();
        // Robolectric records started intents instead of opening them, so the test takes the
        // intent and builds the person screen from it.
        Intent toPerson = shadowOf(evaluate).getNextStartedActivity();
        assertEquals(HuodongEvaluatePresonActivity.class.getName(), toPerson.getComponent().getClassName());
        HuodongEvaluatePresonActivity person = Robolectric.buildActivity(HuodongEvaluatePresonActivity.class, toPerson).setup().get();
        waitFor("the member", () -> "发起的老王".contentEquals(((TextView) person.findViewById(R.id.tv_person_name)).getText()));
        rate(person.findViewById(R.id.custom_rb_preson), 4);
        GridView traits = person.findViewById(R.id.grid_flash_point);
        // Builds the second tag cell through the adapter and taps it. That tag is sent as "t2".
        traits.getAdapter().getView(1, null, traits).findViewById(R.id.textView).performClick();
        person.findViewById(R.id.tv_submission_evaluste_preson).performClick();

        Map<String, Object> given = firstMemberEvaluation();
        assertEquals(initiator.id, given.get("to"));
        // The person rating is sent as the plain star count, 4, not multiplied by ten like the
        // activity grades.
        assertEquals(4, given.get("grade"));
        assertEquals(List.of("t2"), given.get("tags"));
    }

    /** A tag tapped off again is not sent with the member's evaluation. */
    @Test
    @SuppressWarnings("unchecked")
    public void aTagTappedOffAgainIsNotSent() {
        form();
        View memberRow = (View) findText(evaluate.findViewById(R.id.rv_evaluate_preson), "发起的老王").getParent();
        memberRow.findViewById(R.id.tv_evaluate).performClick();
        HuodongEvaluatePresonActivity person = Robolectric.buildActivity(HuodongEvaluatePresonActivity.class,
                shadowOf(evaluate).getNextStartedActivity()).setup().get();
        waitFor("the member", () -> "发起的老王".contentEquals(((TextView) person.findViewById(R.id.tv_person_name)).getText()));
        rate(person.findViewById(R.id.custom_rb_preson), 4);
        GridView traits = person.findViewById(R.id.grid_flash_point);
        // The second tap on position 1 undoes the first, and position 2 is then chosen, so only
        // "t3" goes to the server.
        traits.getAdapter().getView(1, null, traits).findViewById(R.id.textView).performClick();
        traits.getAdapter().getView(1, null, traits).findViewById(R.id.textView).performClick();
        traits.getAdapter().getView(2, null, traits).findViewById(R.id.textView).performClick();
        person.findViewById(R.id.tv_submission_evaluste_preson).performClick();

        Map<String, Object> given = firstMemberEvaluation();
        assertEquals(List.of("t3"), given.get("tags"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aCommentShorterThanTenCharactersIsRefused() {
        View form = form();
        // All three bars get 3 stars, so only the comment can be the cause of the refusal.
        rate(form.findViewById(R.id.custom_rb_activity_feel), 3);
        rate(form.findViewById(R.id.custom_rb_merchant_service), 3);
        rate(form.findViewById(R.id.custom_rb_merchant_environment), 3);
        ((EditText) form.findViewById(R.id.ed_evaluate)).setText("还行");
        // "还行" is two characters, under the ten required. The refusal is a toast shown during the
        // click, and the evaluations map stays empty.
        form.findViewById(R.id.tv_submission_evaluste).performClick();
        assertEquals("评论字数不能少于10", ShadowToast.getTextOfLatestToast());
        assertTrue(((Map<String, Object>) OldHuodongApi.view(server, activityId).get("evaluations")).isEmpty());
    }
}
