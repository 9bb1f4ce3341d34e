/*
 * Hooks a fragment into Dagger Hilt by keeping a lazily built component manager and a cached
 * fragment context wrapper. getContext, the layout inflater and the default view-model factory are
 * all replaced with versions built from that manager or wrapper. Whichever onAttach override runs
 * first builds the wrapper, casts the generated component to ProfileRefreshable and calls
 * refresh3. The injected flag keeps that call from repeating on later attaches.
 */
package com.valbemex.client.osiris.profile.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import hiltflags.FragmentContextFix;

import hiltcore.GeneratedComponentHolder;
import hiltcore.StateChecks;

import hiltlifecycle.ViewModelFactories;

import app.profile.callbacks.ProfileRefreshable;

@Instrumented
public abstract class Hilt_ProfilePhotoFragment extends Fragment implements GeneratedComponentHolder, TraceFieldInterface {

    @Override
    public final void _nr_setTrace(Trace trace) {}

    /**
     * Cached after the first initContextWrapper call; a second attach reuses it rather than
     * building a new one.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Read without the lock in generatedComponent, and volatile makes that unlocked read see a
     * complete object.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Chosen once, with the superclass context of the first wrapper build, and never re-read.
     */
    public boolean disableGetContextFix;
    /**
     * Shared by both onAttach overrides so that refresh3 runs once, no matter which override fires
     * first.
     */
    public boolean injected;

    /**
     * Passes the layout id through to Fragment so the superclass can inflate that layout as the
     * fragment's view.
     */
    public Hilt_ProfilePhotoFragment(int i) {
        super(i);
        this.componentLock = new Object();
        this.injected = false;
    }

    public Hilt_ProfilePhotoFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    public final void initContextWrapper() {
        // Builds the wrapper and reads the flag together, so the flag is meaningful only after a
        // wrapper exists.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentContextFix.shouldDisableGetContextFix(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Once the manager is set, callers skip the lock. Under the lock, the field is tested
        // again so that a thread that lost the race reuses the first manager.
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
    public final Context getContext() {
        // The null is returned only when the superclass has no context and the flag is false. In
        // every other case the wrapper is ensured and returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createDefaultFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // cloneInContext leaves the superclass inflater untouched and returns a copy bound to the
        // fragment wrapper.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        // The superclass call comes first so that super.getContext() is available when
        // initContextWrapper wraps it.
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            // Setting the flag before refresh3 means that an exception from refresh3 still marks
            // the instance as handled.
            this.injected = true;
            // The cast requires the component generated for this fragment to implement
            // ProfileRefreshable.
            ProfileRefreshable refreshable = (ProfileRefreshable) generatedComponent();
            ProfilePhotoFragment fragment = (ProfilePhotoFragment) this;
            refreshable.refresh3();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // On the first attach the wrapper is still null and the check passes. Afterwards, the
        // wrapper's activity must be the very instance now being attached.
        StateChecks.check(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ProfileRefreshable refreshable = (ProfileRefreshable) generatedComponent();
            ProfilePhotoFragment fragment = (ProfilePhotoFragment) this;
            refreshable.refresh3();
        }
    }
}
