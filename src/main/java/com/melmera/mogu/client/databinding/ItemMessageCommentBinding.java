/*
 * Declares the typed binding for layout item_message_comment. It holds six view references
 * (comment image, ring head view, comment text, time, source text and reply type) and two
 * variables, a MessageCommentResponse and an AddFriendPresenter, each with an abstract setter and
 * a plain getter. The static inflate and bind methods build the binding from the layout or from an
 * already inflated view. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.melmera.mogu.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.mine.presenter.AddFriendPresenter;
import com.melmera.mogu.client.module.mine.view.MoRingHeadView;
import com.melmera.mogu.client.module.news.bean.MessageCommentResponse;

public abstract class ItemMessageCommentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivItemCommentContent;
    @NonNull
    public final MoRingHeadView mivItemHead;
    @NonNull
    public final TextView tvItemCommentContent;
    @NonNull
    public final TextView tvItemCommentTime;
    @NonNull
    public final TextView tvItemFromContent;
    @NonNull
    public final TextView tvItemReplyType;
    /**
     * Null until setResponse stores a response; getResponse returns it.
     */
    @Bindable
    protected MessageCommentResponse mResponse;
    /**
     * Null until setPresenter stores a presenter; getPresenter returns it.
     */
    @Bindable
    protected AddFriendPresenter mPresenter;

    /**
     * The views arrive already cast by the subclass from the layout's bindings array;
     * _localFieldCount is passed unchanged to ViewDataBinding.
     */
    protected ItemMessageCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivItemCommentContent
            , MoRingHeadView mivItemHead
            , TextView tvItemCommentContent
            , TextView tvItemCommentTime
            , TextView tvItemFromContent
            , TextView tvItemReplyType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivItemCommentContent = ivItemCommentContent;
        this.mivItemHead = mivItemHead;
        this.tvItemCommentContent = tvItemCommentContent;
        this.tvItemCommentTime = tvItemCommentTime;
        this.tvItemFromContent = tvItemFromContent;
        this.tvItemReplyType = tvItemReplyType;
    }

    public abstract void setResponse(@Nullable MessageCommentResponse Response);

    @Nullable
    public MessageCommentResponse getResponse() {
        return mResponse;
    }

    public abstract void setPresenter(@Nullable AddFriendPresenter Presenter);

    @Nullable
    public AddFriendPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ItemMessageCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMessageCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMessageCommentBinding>inflateInternal(inflater, R.layout.item_message_comment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller attaches the returned root
     * view.
     */
    @NonNull
    public static ItemMessageCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMessageCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMessageCommentBinding>inflateInternal(inflater, R.layout.item_message_comment, null, false, component);
    }

    /**
     * The view must be the root of an inflated item_message_comment layout; the result is cast to
     * this type.
     */
    public static ItemMessageCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMessageCommentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMessageCommentBinding) bind(component, view, R.layout.item_message_comment);
    }
}
