/*
 * Adds Hilt support to the SettingsFragment preference screen. One FragmentComponentManager per
 * fragment is created lazily with double-checked locking. The context wrapper is created on first
 * need and checked against the activity on each attach. On the first attach only, the component is
 * cast to ToggleListener and onToggle() is called. The wrapped context serves getContext, layout
 * inflation and the default view-model factory.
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

import settings.ui.ToggleListener;

import viewmodelsupport.ViewModelFactories;

public abstract class Hilt_SettingsFragment extends PreferenceFragmentCompat implements GeneratedComponentHolder {
    /**
     * Wrapper around the fragment's base context. injectIfNeeded assigns it once, and getContext
     * and the activity check both read it.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Result of FragmentContextFix.isHiltContext on the base context. getContext reads it to
     * decide whether to return null.
     */
    public boolean injected;

    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    /**
     * Returns the same manager's component on every call. The lock is taken only while
     * componentManager is still null.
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
     * Limits the onToggle() call to once per fragment instance, even across detach and re-attach.
     */
    public boolean injectedOnce = false;

    public Hilt_SettingsFragment() {
        super();
    }

    @Override
    public final Context getContext() {
        // Example: a call made before attach, with no base context and injected false, gets null.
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
        // A wrapper from an earlier attach must belong to the activity passed now. A null wrapper
        // means this is the first attach.
        StateChecks.check(contextWrapper == null
                || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity((contextWrapper))
                == activity, "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
        injectIfNeeded();
        if (!injectedOnce) {
            injectedOnce = true;
            ToggleListener toggleListener = (ToggleListener) generatedComponent();
            SettingsFragment settingsFragment = (SettingsFragment) (this);
            toggleListener.onToggle();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        // When the super call has already run onAttach(Activity), the flag is already true here
        // and onToggle() is skipped.
        if (!injectedOnce) {
            injectedOnce = true;
            ToggleListener toggleListener = (ToggleListener) generatedComponent();
            SettingsFragment settingsFragment = (SettingsFragment) (this);
            toggleListener.onToggle();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Every call wraps the inflater in a new wrapper, separate from contextWrapper.
        return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory(){
        // The default factory comes from ViewModelFactories.createFactory, applied to this
        // fragment and the superclass factory.
        return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
