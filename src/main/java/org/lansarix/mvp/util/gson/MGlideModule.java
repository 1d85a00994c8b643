/*
 * Subclasses AppGlideModule without overriding anything, so Glide's defaults apply unchanged.
 */
package org.lansarix.mvp.util.gson;

import com.bumptech.glide.module.AppGlideModule;

public class MGlideModule extends AppGlideModule {

}
