/*
 * Looks up the sign-in screen's fifteen views in a given root view, stores them in the activity's
 * fields, and clears them all on unbind. Fourteen of them are RelativeLayouts in pairs, one plain
 * and one 'Selected', for days one to seven. The last is the sign-in TextView. The binding holds
 * its activity from construction until unbind, and unbind can succeed only once.
 */
package com.melmera.mogu.client.module.main_mine.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmera.mogu.client.R;

public class SignInActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. Unbind sets this to null, which is how a second unbind is
     * detected.
     */
    private SignInActivity target;

    @UiThread
    public SignInActivity_ViewBinding(SignInActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SignInActivity_ViewBinding(SignInActivity target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the id is absent from source or the
        // view is not of the given class, so the layout must hold all fifteen ids.
        target.rlOneDay = Utils.findRequiredViewAsType(source, R.id.rlOneDay, "field 'rlOneDay'", RelativeLayout.class);
        target.rlOneDaySelected = Utils.findRequiredViewAsType(source, R.id.rlOneDaySelected, "field 'rlOneDaySelected'", RelativeLayout.class);
        target.rlTwoDay = Utils.findRequiredViewAsType(source, R.id.rlTwoDay, "field 'rlTwoDay'", RelativeLayout.class);
        target.rlTwoDaySelected = Utils.findRequiredViewAsType(source, R.id.rlTwoDaySelected, "field 'rlTwoDaySelected'", RelativeLayout.class);
        target.rlThreeDay = Utils.findRequiredViewAsType(source, R.id.rlThreeDay, "field 'rlThreeDay'", RelativeLayout.class);
        target.rlThreeDaySelected = Utils.findRequiredViewAsType(source, R.id.rlThreeDaySelected, "field 'rlThreeDaySelected'", RelativeLayout.class);
        target.rlFourDay = Utils.findRequiredViewAsType(source, R.id.rlFourDay, "field 'rlFourDay'", RelativeLayout.class);
        target.rlFourDaySelected = Utils.findRequiredViewAsType(source, R.id.rlFourDaySelected, "field 'rlFourDaySelected'", RelativeLayout.class);
        target.rlFiveDay = Utils.findRequiredViewAsType(source, R.id.rlFiveDay, "field 'rlFiveDay'", RelativeLayout.class);
        target.rlFiveDaySelected = Utils.findRequiredViewAsType(source, R.id.rlFiveDaySelected, "field 'rlFiveDaySelected'", RelativeLayout.class);
        target.rlSixDay = Utils.findRequiredViewAsType(source, R.id.rlSixDay, "field 'rlSixDay'", RelativeLayout.class);
        target.rlSixDaySelected = Utils.findRequiredViewAsType(source, R.id.rlSixDaySelected, "field 'rlSixDaySelected'", RelativeLayout.class);
        target.rlSevenDay = Utils.findRequiredViewAsType(source, R.id.rlSevenDay, "field 'rlSevenDay'", RelativeLayout.class);
        target.rlSevenDaySelected = Utils.findRequiredViewAsType(source, R.id.rlSevenDaySelected, "field 'rlSevenDaySelected'", RelativeLayout.class);
        target.tvSignIn = Utils.findRequiredViewAsType(source, R.id.tvSignIn, "field 'tvSignIn'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SignInActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later unbind reaches the check above and throws.
        this.target = null;

        // Nulling these fields drops the activity's references to the bound views once unbind has
        // run.
        target.rlOneDay = null;
        target.rlOneDaySelected = null;
        target.rlTwoDay = null;
        target.rlTwoDaySelected = null;
        target.rlThreeDay = null;
        target.rlThreeDaySelected = null;
        target.rlFourDay = null;
        target.rlFourDaySelected = null;
        target.rlFiveDay = null;
        target.rlFiveDaySelected = null;
        target.rlSixDay = null;
        target.rlSixDaySelected = null;
        target.rlSevenDay = null;
        target.rlSevenDaySelected = null;
        target.tvSignIn = null;
    }
}
