/*
 * Provides Hilt support for the TimeZoneSettingFragment preference screen. generatedComponent
 * lazily creates one FragmentComponentManager and returns its component. The attach overloads
 * check the activity, build the context wrapper, and on the first attach only cast the component
 * to TimeZoneSettingComponent and call initialize(). getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory all expose wrapped versions of what the superclass supplies.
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

import settings.ui.TimeZoneSettingComponent;

import viewmodelsupport.ViewModelFactories;

public abstract class Hilt_TimeZoneSettingFragment extends PreferenceFragmentCompat implements GeneratedComponentHolder {
    /**
     * Assigned once by injectIfNeeded. Both getContext and the onAttach(Activity) check depend on
     * it.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean injected;

    /**
     * Volatile so that the publication inside generatedComponent is safe for the unlocked read.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    /**
     * Uses double-checked locking, so one manager serves every call.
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

    public final Object componentManagerLock = new Object();

    /**
     * Ensures initialize() runs once even when both attach overloads fire or the fragment attaches
     * again.
     */
    public boolean injectedOnce = false;

    public Hilt_TimeZoneSettingFragment() {
        super();
    }

    @Override
    public final Context getContext() {
        // Without a base context, and with injected false, there is nothing to wrap, so this
        // returns null.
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
        // On the first attach the wrapper is null and the check passes. On a later attach the
        // wrapper's activity must match the one given.
        StateChecks.check(contextWrapper == null
                || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity((contextWrapper))
                == activity, "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
        injectIfNeeded();
        if (!injectedOnce) {
            injectedOnce = true;
            TimeZoneSettingComponent timeZoneSettingComponent = (TimeZoneSettingComponent) generatedComponent();
            TimeZoneSettingFragment timeZoneSettingFragment = (TimeZoneSettingFragment) (this);
            timeZoneSettingComponent.initialize();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        // After onAttach(Activity) has run inside the super call, this flag is already true and
        // initialize() is not called again.
        if (!injectedOnce) {
            injectedOnce = true;
            TimeZoneSettingComponent timeZoneSettingComponent = (TimeZoneSettingComponent) generatedComponent();
            TimeZoneSettingFragment timeZoneSettingFragment = (TimeZoneSettingFragment) (this);
            timeZoneSettingComponent.initialize();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is made for each inflater, independent of contextWrapper.
        return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory(){
        // Returns ViewModelFactories.createFactory applied to this fragment and the superclass
        // default factory.
        return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
