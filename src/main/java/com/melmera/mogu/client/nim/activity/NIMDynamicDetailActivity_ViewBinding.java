/*
 * Wires fourteen views of NIMDynamicDetailActivity, from a HeadFrameView and several TextViews to
 * two GridViews and a ListView, and nulls all of them on unbind. The fields keep the views found
 * at construction, so a later setContentView would need a new binding. Every id must be present
 * and of the declared type, or binding stops with IllegalStateException.
 */
package com.melmera.mogu.client.nim.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import com.melmera.mogu.client.widget.HeadFrameView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmera.mogu.client.R;

/**
 * Connects the @BindView fields of NIMDynamicDetailActivity to views in its layout, and clears them again on unbind.
 */
public class NIMDynamicDetailActivity_ViewBinding implements Unbinder {
    private NIMDynamicDetailActivity target;

    @UiThread
    public NIMDynamicDetailActivity_ViewBinding(NIMDynamicDetailActivity target) {
        // getDecorView() creates the decor view if it does not exist yet, so binding before
        // setContentView fails at the first lookup instead of returning nulls.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NIMDynamicDetailActivity_ViewBinding(NIMDynamicDetailActivity target, View source) {
        this.target = target;

        // Lookups run top to bottom. If one throws, the fields above it stay assigned and the
        // fields below it are never set.
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
        // HeadFrameView is an app widget; the view with this id must be that class or a subclass
        // of it.
        target.portraitViewHead = Utils.findRequiredViewAsType(source, R.id.portraitViewHead, "field 'portraitViewHead'", HeadFrameView.class);
        target.textViewName = Utils.findRequiredViewAsType(source, R.id.textViewName, "field 'textViewName'", TextView.class);
        target.textViewContent = Utils.findRequiredViewAsType(source, R.id.textViewContent, "field 'textViewContent'", TextView.class);
        // The photo and thumbs-up grids are both plain GridViews, so the type check cannot tell
        // their ids apart; only the id decides which grid lands in which field.
        target.gridViewPhoto = Utils.findRequiredViewAsType(source, R.id.gridViewPhoto, "field 'gridViewPhoto'", GridView.class);
        target.textViewAddress = Utils.findRequiredViewAsType(source, R.id.textViewAddress, "field 'textViewAddress'", TextView.class);
        target.textViewThumbsUp = Utils.findRequiredViewAsType(source, R.id.textViewThumbsUp, "field 'textViewThumbsUp'", TextView.class);
        target.textViewComment = Utils.findRequiredViewAsType(source, R.id.textViewComment, "field 'textViewComment'", TextView.class);
        target.linearLayoutThumbsUp = Utils.findRequiredViewAsType(source, R.id.linearLayoutThumbsUp, "field 'linearLayoutThumbsUp'", LinearLayout.class);
        target.gridViewThumbsUp = Utils.findRequiredViewAsType(source, R.id.gridViewThumbsUp, "field 'gridViewThumbsUp'", GridView.class);
        target.linearLayoutComment = Utils.findRequiredViewAsType(source, R.id.linearLayoutComment, "field 'linearLayoutComment'", LinearLayout.class);
        target.listViewComment = Utils.findRequiredViewAsType(source, R.id.listViewComment, "field 'listViewComment'", ListView.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NIMDynamicDetailActivity target = this.target;
        // Throws on a second call, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field bound above is nulled here. A new binding added without a matching null
        // keeps that view reachable from the activity after unbind.
        target.linearLayout = null;
        target.portraitViewHead = null;
        target.textViewName = null;
        target.textViewContent = null;
        target.gridViewPhoto = null;
        target.textViewAddress = null;
        target.textViewThumbsUp = null;
        target.textViewComment = null;
        target.linearLayoutThumbsUp = null;
        target.gridViewThumbsUp = null;
        target.linearLayoutComment = null;
        target.listViewComment = null;
        target.editText = null;
        target.textView = null;
    }
}
