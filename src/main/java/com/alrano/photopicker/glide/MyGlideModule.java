/*
 * Extends Glide's AppGlideModule without overriding anything, adding no configuration.
 */
package com.alrano.photopicker.glide;

import com.bumptech.glide.module.AppGlideModule;

public class MyGlideModule extends AppGlideModule {
}
