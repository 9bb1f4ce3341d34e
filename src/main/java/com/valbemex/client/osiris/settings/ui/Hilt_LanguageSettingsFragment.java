/*
 * Adds Hilt support to the LanguageSettingsFragment preference screen. A FragmentComponentManager
 * is created on first demand and shared by every later generatedComponent call. During attach the
 * fragment checks the activity, builds a context wrapper from the base context, and then, once per
 * instance, casts the component to LanguageSettingsComponent and calls initialize(). getContext,
 * inflation and the default view-model factory all go through the same component manager helpers.
 */
package com.valbemex.client.osiris.settings.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceFragmentCompat;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import fragmentcontext.FragmentContextFix;

import hiltsupport.GeneratedComponentHolder;
import hiltsupport.StateChecks;

import settingsinjection.LanguageSettingsComponent;

import viewmodelsupport.ViewModelFactories;

public abstract class Hilt_LanguageSettingsFragment extends PreferenceFragmentCompat implements GeneratedComponentHolder {
    /**
     * Lazily created wrapper around the base context. Once set it is never rebuilt, so a later
     * attach must keep the same activity.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Filled in next to the wrapper from FragmentContextFix.isHiltContext. A true value stops
     * getContext from returning null early.
     */
    public boolean injected;

    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    /**
     * The manager is created under the lock only when the volatile field is still null, so
     * concurrent first calls still share one manager.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Used only by the slow path of generatedComponent. It is final, so every thread synchronizes
     * on the same object.
     */
    public final Object componentManagerLock = new Object();

    public boolean injectedOnce = false;

    public Hilt_LanguageSettingsFragment() {
        super();
    }

    /**
     * Before attachment, with no base context and injected false, this returns null instead of
     * building a wrapper around a missing context.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !injected) {
            return null;
        }
        injectIfNeeded();
        return contextWrapper;
    }

    // Creates the context wrapper lazily on first use.
    public final void injectIfNeeded() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injected = FragmentContextFix.isHiltContext(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper is only compared here, not rebuilt. A re-attach to a different activity
        // fails this check before injectIfNeeded runs.
        StateChecks.check(contextWrapper == null
                || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity((contextWrapper))
                == activity, "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
        injectIfNeeded();
        // Both onAttach overloads can run during a single attach, and this flag lets only the
        // first one call initialize().
        if (!injectedOnce) {
            injectedOnce = true;
            LanguageSettingsComponent languageSettingsComponent = (LanguageSettingsComponent) generatedComponent();
            LanguageSettingsFragment languageSettingsFragment = (LanguageSettingsFragment) (this);
            languageSettingsComponent.initialize();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!injectedOnce) {
            injectedOnce = true;
            LanguageSettingsComponent languageSettingsComponent = (LanguageSettingsComponent) generatedComponent();
            LanguageSettingsFragment languageSettingsFragment = (LanguageSettingsFragment) (this);
            languageSettingsComponent.initialize();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Uses a fresh wrapper built from the inflater, not the cached contextWrapper, for the
        // cloned inflater.
        return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * Wraps the superclass factory through ViewModelFactories.createFactory.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory(){
        return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
