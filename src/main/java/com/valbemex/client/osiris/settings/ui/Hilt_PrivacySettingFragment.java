/*
 * Gives PrivacySettingFragment its Hilt component, scoped context and view-model factory. The
 * component manager is built lazily behind a lock, and the context wrapper is built lazily on
 * first attach or on the first getContext call. Attaching checks that the host activity matches
 * any existing wrapper. On the first attach it casts the component to PrivacySettingComponent and
 * calls initialize(). Unlike the sibling classes, injectIfNeeded is private, so only this class
 * triggers wrapper creation.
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

import settings.ui.PrivacySettingComponent;

import viewmodelsupport.ViewModelFactories;

public abstract class Hilt_PrivacySettingFragment extends PreferenceFragmentCompat implements GeneratedComponentHolder {
    /**
     * Stays null until the first attach or the first getContext call that has a base context, and
     * is reused after that.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean injected;

    /**
     * Volatile so that a manager published inside the synchronized block is visible to the
     * unlocked first check.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    /**
     * After the first call the null check fails and the method goes straight to
     * componentManager.generatedComponent() with no locking.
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
     * Starts false. The first onAttach overload to run sets it before calling initialize(), so
     * initialize() runs at most once per instance.
     */
    public boolean injectedOnce = false;

    public Hilt_PrivacySettingFragment() {
        super();
    }

    @Override
    public final Context getContext() {
        // If injected was set true earlier, this early null return is skipped even without a base
        // context.
        if (super.getContext() == null && !injected) {
            return null;
        }
        injectIfNeeded();
        return contextWrapper;
    }

    // Creates the context wrapper lazily on first use.
    private void injectIfNeeded() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injected = FragmentContextFix.isHiltContext(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition is true when no wrapper exists yet, or when findActivity on the wrapper
        // gives back the activity now being attached.
        StateChecks.check(contextWrapper == null
                || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity((contextWrapper))
                == activity, "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
        injectIfNeeded();
        if (!injectedOnce) {
            injectedOnce = true;
            PrivacySettingComponent privacySettingComponent = (PrivacySettingComponent) generatedComponent();
            PrivacySettingFragment privacySettingFragment = (PrivacySettingFragment) (this);
            privacySettingComponent.initialize();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // If onAttach(Activity) already ran from the super call, the wrapper already exists and
        // this call does nothing.
        injectIfNeeded();
        if (!injectedOnce) {
            injectedOnce = true;
            PrivacySettingComponent privacySettingComponent = (PrivacySettingComponent) generatedComponent();
            PrivacySettingFragment privacySettingFragment = (PrivacySettingFragment) (this);
            privacySettingComponent.initialize();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflation request gets its own wrapper, built from the inflater and this fragment.
        return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory(){
        // The returned factory is built around the superclass default factory.
        return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
