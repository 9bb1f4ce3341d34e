/*
 * Hooks a fragment into Hilt: attaching wraps the host context and then requests the fragment's
 * component, which is built once and kept. getContext and the layout inflater hand out that
 * wrapper rather than the raw host context. The wrapper, the component manager and the injected
 * flag are each set at most once, so repeated attach callbacks are harmless.
 */
package com.valbemex.client.osiris.myteam.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import hiltcore.GeneratedComponentHolder;
import hiltcore.StateChecks;
import hiltflags.FragmentContextFix;
import hiltlifecycle.ViewModelFactories;

/**
 * Hilt's generated base of MyTeamFragment: builds the fragment's component on first use, routes context
 * and inflation through the fragment's context wrapper, and builds its component (it has no fields to inject) on attach.
 */
public abstract class Hilt_MyTeamFragment extends Fragment implements GeneratedComponentHolder {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile together with componentLock gives double-checked creation: a reader that sees a
     * non-null manager sees a fully built one, and racing first calls build only one.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Taken from the host context when the wrapper is first made; while it is false, getContext
     * returns null whenever the host context is null.
     */
    public boolean disableGetContextFix;
    public boolean injected = false;

    public Hilt_MyTeamFragment() {
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentContextFix.shouldDisableGetContextFix(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createDefaultFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone keeps the inflater's settings but swaps in a wrapper context, so views this
        // fragment inflates get the fragment-bound context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        // androidx's onAttach(Context) also calls onAttach(Activity) for an activity host, so both
        // overloads run on one attach; the later pass finds the wrapper and the flag already set
        // and does nothing.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on a first attach, when there is no wrapper yet; later, the kept wrapper must
        // belong to this same activity.
        StateChecks.check(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            generatedComponent();
        }
    }
}
