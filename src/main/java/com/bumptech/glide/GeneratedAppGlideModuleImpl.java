/*
 * Connects the app's MGlideModule to Glide. Glide's setup calls applyOptions and
 * registerComponents here, and both pass straight to one MGlideModule instance. Glide also takes
 * its request manager factory from here, so GlideApp.with returns GlideRequests. Manifest parsing
 * is off and no library modules are excluded.
 */
package com.bumptech.glide;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import org.lansarix.mvp.util.gson.GlideRequests;
import org.lansarix.mvp.util.gson.MGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor generates for the app's module: Glide loads it by name, and
 * its factory makes the {@link GlideRequests} that GlideApp hands out.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {

    private final MGlideModule appGlideModule = new MGlideModule();

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // False tells Glide not to scan the manifest for modules, so configuration has to come
        // through MGlideModule.
        return false;
    }

    @NonNull
    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    /**
     * This method is package-private in Glide's own abstract class, which is why this class sits
     * in the com.bumptech.glide package.
     */
    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return new RequestManagerRetriever.RequestManagerFactory() {
            @NonNull
            @Override
            public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                                        @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
                // Each RequestManager that Glide builds for an activity, fragment or context is a
                // GlideRequests, so callers of GlideApp.with get that subclass.
                return new GlideRequests(glide, lifecycle, treeNode, context);
            }
        };
    }
}
