/*
 * Registers the app's Glide module; its empty body keeps Glide's default configuration.
 */
package com.melmera.mogu.client.common.glide;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class GlideImageModule extends AppGlideModule {

}
