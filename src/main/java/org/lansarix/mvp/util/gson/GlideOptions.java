package org.lansarix.mvp.util.gson;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options type Glide generates for the app's module.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
