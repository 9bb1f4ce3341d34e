/*
 * Adds Dagger Hilt injection to a fragment by building its component manager on first use. It
 * caches a fragment context wrapper that getContext returns and that cloned layout inflaters use,
 * and it builds the default view-model factory with ViewModelFactories. On the first attach, the
 * generated component is cast to RecognitionMomentsCallback, and onRecognitionMoments receives
 * this fragment as a RecognitionMomentsFragment. The concrete class must therefore be
 * RecognitionMomentsFragment.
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

import app.profile.callbacks.RecognitionMomentsCallback;

@Instrumented
public abstract class Hilt_RecognitionMomentsFragment extends Fragment implements GeneratedComponentHolder, TraceFieldInterface {

    @Override
    public final void _nr_setTrace(Trace trace) {}

    /**
     * Stays null until the first attach or the first getContext call that finds a superclass
     * context, and is then reused.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Kept volatile for the double-checked creation in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * The final monitor that serializes manager creation; it is separate from this so that outside
     * code locking on the fragment cannot block it.
     */
    public final Object componentLock;
    public boolean disableGetContextFix;
    /**
     * Makes the callback a one-time step for the instance, even though both onAttach overrides try
     * it.
     */
    public boolean injected;

    /**
     * Supplies the content layout id to the androidx Fragment superclass.
     */
    public Hilt_RecognitionMomentsFragment(int i) {
        super(i);
        this.componentLock = new Object();
        this.injected = false;
    }

    public Hilt_RecognitionMomentsFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    public final void initContextWrapper() {
        // Later calls see a non-null wrapper and return at once, so neither the wrapper nor the
        // flag changes after the first build.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentContextFix.shouldDisableGetContextFix(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Creates the manager under componentLock only if no other thread has already done so;
        // otherwise the existing manager's component is returned.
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
        // Example: when the fragment is not attached and the flag is false, this returns null. If
        // the flag is true, the wrapper from the earlier attach is returned instead.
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
        // Each call wraps the inflater afresh; only the wrapper that getContext returns is cached.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        // androidx Fragment sends this through onAttach(Activity) when a host activity exists, so
        // by the time initContextWrapper runs here the setup is often already finished.
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            // Marked before the callback so that a throwing callback is not retried on reattach.
            this.injected = true;
            ((RecognitionMomentsCallback) generatedComponent()).onRecognitionMoments((RecognitionMomentsFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // If the wrapper exists, the activity found from it must be identical to the new activity;
        // otherwise the check receives false along with the message.
        StateChecks.check(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((RecognitionMomentsCallback) generatedComponent()).onRecognitionMoments((RecognitionMomentsFragment) this);
        }
    }
}
