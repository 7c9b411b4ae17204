/*
 * A typed wrapper over Glide's RequestOptions. Each method calls the parent and narrows the result
 * to GlideOptions, so calls can be chained without casts.
 */
package com.melmera.mogu.basic.utils.glide;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * The app's RequestOptions type, which Glide's annotation processor would generate next to
 * GlideRequests; written by hand with the members the app uses.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {

    @CheckResult
    @NonNull
    public static GlideOptions fitCenterTransform() {
        return new GlideOptions().fitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions fitCenter() {
        // The cast holds because the parent returns this object or a clone of it, and clone keeps
        // the GlideOptions class.
        return (GlideOptions) super.fitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions apply(@NonNull BaseRequestOptions<?> options) {
        return (GlideOptions) super.apply(options);
    }

    @Override
    @CheckResult
    public GlideOptions clone() {
        return (GlideOptions) super.clone();
    }
}
