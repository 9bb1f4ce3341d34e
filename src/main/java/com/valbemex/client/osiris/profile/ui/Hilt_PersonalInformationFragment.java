/*
 * Gives a fragment Dagger Hilt support: it lazily creates a component manager and serves a context
 * wrapper through getContext and through cloned layout inflaters. It also routes view-model
 * creation through ViewModelFactories, with the superclass factory passed along. The first time
 * either onAttach override runs, the generated component is cast to Refreshable and refresh4 is
 * called. Both overrides share the contextWrapper and injected fields, so the setup happens once
 * whichever override runs first.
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

import app.profile.callbacks.Refreshable;

@Instrumented
public abstract class Hilt_PersonalInformationFragment extends Fragment implements GeneratedComponentHolder, TraceFieldInterface {

    @Override
    public final void _nr_setTrace(Trace trace) {}

    /**
     * Created lazily from the superclass context and kept for the life of the instance; getContext
     * returns this instead of the host context.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile so that the unlocked null test in generatedComponent never observes a half-built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Decides what getContext returns once the superclass context is gone: false gives null, true
     * gives the cached wrapper.
     */
    public boolean disableGetContextFix;
    /**
     * Starts false and is only ever set to true, so the refresh call happens at most once per
     * instance.
     */
    public boolean injected;

    /**
     * Forwards the content layout id to the androidx Fragment constructor.
     */
    public Hilt_PersonalInformationFragment(int i) {
        super(i);
        this.componentLock = new Object();
        this.injected = false;
    }

    public Hilt_PersonalInformationFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    public final void initContextWrapper() {
        // The null test makes this idempotent. Both onAttach overrides and getContext call it, and
        // only the first of those calls builds the wrapper and reads the flag.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentContextFix.shouldDisableGetContextFix(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The first test avoids locking on every call. The second test, made under componentLock,
        // ensures that only one FragmentComponentManager is created even when two threads race.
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
        // Example: before any attach, the wrapper is null and the flag is false, so this returns
        // null rather than building a wrapper around a missing context.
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
        // Inflated views receive a wrapper built from this inflater and the fragment, not the raw
        // inflater context.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        // When there is a host activity, the androidx superclass routes this call through
        // onAttach(Activity), which does the setup first. The steps below then become no-ops.
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            // The flag is set before refresh4 runs, so refresh4 is not called again on a later
            // attach even if it throws here.
            this.injected = true;
            // The generated component must implement Refreshable, otherwise this cast throws
            // ClassCastException.
            Refreshable refreshable = (Refreshable) generatedComponent();
            PersonalInformationFragment fragment = (PersonalInformationFragment) this;
            refreshable.refresh4();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Example: the first attach has a null wrapper and passes. A later attach to a different
        // activity instance makes the condition false, and StateChecks.check is given that with
        // the retained-fragment message.
        StateChecks.check(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            Refreshable refreshable = (Refreshable) generatedComponent();
            PersonalInformationFragment fragment = (PersonalInformationFragment) this;
            refreshable.refresh4();
        }
    }
}
