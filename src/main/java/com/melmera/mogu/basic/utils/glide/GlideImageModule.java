/*
 * Subclasses Glide's AppGlideModule without overriding anything, so the inherited defaults apply.
 */
package com.melmera.mogu.basic.utils.glide;

import com.bumptech.glide.module.AppGlideModule;

public class GlideImageModule extends AppGlideModule {
}
