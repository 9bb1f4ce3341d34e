/*
 * Provides Dagger Hilt plumbing for a fragment: a lazily created component manager, a cached
 * context wrapper served by getContext and used in cloned inflaters, and a default view-model
 * factory from ViewModelFactories. Whichever onAttach override runs first builds the wrapper,
 * casts the generated component to ProfileAction and calls run. The injected flag then stops any
 * repeat.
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

import app.profile.callbacks.ProfileAction;

@Instrumented
public abstract class Hilt_UserHighlightsFragment extends Fragment implements GeneratedComponentHolder, TraceFieldInterface {

    @Override
    public final void _nr_setTrace(Trace trace) {}

    /**
     * Built once and reused for all later getContext calls and attaches.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile so that a reader skipping the lock still sees a complete manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Takes its value from FragmentContextFix only on the first wrapper build; it stays false
     * until then.
     */
    public boolean disableGetContextFix;
    /**
     * Set true at the first injection attempt and never cleared.
     */
    public boolean injected;

    /**
     * Forwards a content layout id to the Fragment superclass.
     */
    public Hilt_UserHighlightsFragment(int i) {
        super(i);
        this.componentLock = new Object();
        this.injected = false;
    }

    public Hilt_UserHighlightsFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    public final void initContextWrapper() {
        // Idempotent: the null test lets getContext and both onAttach overrides call this freely.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentContextFix.shouldDisableGetContextFix(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked test is the fast path. The locked retest keeps two threads from creating
        // separate managers, and with them separate components.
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
        // The null is returned only when no superclass context exists and the flag is false. For
        // example, before the first attach both conditions hold.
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
        // Views inflated through this inflater see the fragment wrapper, and so reach this
        // fragment's Hilt component.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        // When a host activity exists, the androidx superclass call runs onAttach(Activity), which
        // usually does the setup first.
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            // Because the flag is set before run, a failure inside run is not retried on a later
            // attach.
            this.injected = true;
            // The generated component must implement ProfileAction for this cast to succeed.
            ProfileAction action = (ProfileAction) generatedComponent();
            UserHighlightsFragment fragment = (UserHighlightsFragment) this;
            action.run();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // First attach: null wrapper, and the check passes. A reattach passes only if the wrapper
        // resolves to the same activity instance.
        StateChecks.check(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ProfileAction action = (ProfileAction) generatedComponent();
            UserHighlightsFragment fragment = (UserHighlightsFragment) this;
            action.run();
        }
    }
}
