/*
 * Connects NIMMainActivity's view fields to the views in its layout and clears them again. The
 * two-argument constructor looks up nine views by resource id and writes them straight into the
 * activity's fields. unbind nulls those same fields and drops the reference to the activity. A
 * binding can be unbound only once, because a second call finds no target and throws.
 */
package com.melmera.mogu.client.nim.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmera.mogu.client.R;

public class NIMMainActivity_ViewBinding implements Unbinder {
    private NIMMainActivity target;

    @UiThread
    public NIMMainActivity_ViewBinding(NIMMainActivity target) {
        // Searches the window's decor view, so the activity's content view must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NIMMainActivity_ViewBinding(NIMMainActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the source view or the view is not of the
        // requested class, so a layout missing any of these nine views fails here rather than at
        // first use.
        target.vpContent = Utils.findRequiredViewAsType(source, R.id.vpContent, "field 'vpContent'", ViewPager.class);
        target.rlMessage = Utils.findRequiredViewAsType(source, R.id.rlMessage, "field 'rlMessage'", RelativeLayout.class);
        target.ivMessage = Utils.findRequiredViewAsType(source, R.id.ivMessage, "field 'ivMessage'", ImageView.class);
        target.tvMessageUnread = Utils.findRequiredViewAsType(source, R.id.tvMessage_unread, "field 'tvMessageUnread'", TextView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
        target.rlContacts = Utils.findRequiredViewAsType(source, R.id.rlContacts, "field 'rlContacts'", RelativeLayout.class);
        target.ivContacts = Utils.findRequiredViewAsType(source, R.id.ivContacts, "field 'ivContacts'", ImageView.class);
        target.tvContactsUnread = Utils.findRequiredViewAsType(source, R.id.tvContacts_unread, "field 'tvContactsUnread'", TextView.class);
        target.tvContacts = Utils.findRequiredViewAsType(source, R.id.tvContacts, "field 'tvContacts'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NIMMainActivity target = this.target;
        // The target reference doubles as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpContent = null;
        target.rlMessage = null;
        target.ivMessage = null;
        target.tvMessageUnread = null;
        target.tvMessage = null;
        target.rlContacts = null;
        target.ivContacts = null;
        target.tvContactsUnread = null;
        target.tvContacts = null;
    }
}
