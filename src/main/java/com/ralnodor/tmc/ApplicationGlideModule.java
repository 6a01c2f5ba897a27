/*
 * Registers the app's Glide module; with no overrides, Glide keeps its defaults.
 */
package com.ralnodor.tmc;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class ApplicationGlideModule extends AppGlideModule {

}
