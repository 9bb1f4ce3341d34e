/*
 * Glide instantiates this class with a Context and calls its hooks while setting itself up.
 * Options, components and manifest parsing are each handed on to one ValbemexGlideModule made in
 * the constructor, and the request manager factory it returns makes Glide build AppRequestManager
 * instances.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.valbemex.client.glide.ValbemexGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * The module Glide looks up by this name: it hands on to the app's ValbemexGlideModule and makes
 * every request manager an AppRequestManager.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    /**
     * Made once per instance; every delegated call goes to this same object.
     */
    private final ValbemexGlideModule appGlideModule;

    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new ValbemexGlideModule();
    }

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
        // Whether Glide also reads modules from the manifest is decided by the app module, not
        // here.
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        // An empty set, so no discovered module is excluded.
        return Collections.emptySet();
    }

    @NonNull
    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // A new factory per call; it holds no state, so repeated calls behave alike.
        return new GeneratedRequestManagerFactory();
    }
}
