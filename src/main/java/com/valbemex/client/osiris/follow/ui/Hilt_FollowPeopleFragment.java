/*
 * Base class that connects the follow people fragment to a dependency-injection component. Each
 * attach ensures a context wrapper exists, built from the host context. On the first attach only,
 * it also fetches the lazily created component, casts it to FollowPeopleReloadListener and calls
 * onReload. getContext hands out the wrapper, the layout inflater is cloned into a new wrapper,
 * and the default ViewModel factory is wrapped by ViewModelFactories. super.onAttach must run
 * before the wrapper is built, since the wrapper comes from super.getContext().
 */
package com.valbemex.client.osiris.follow.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import componentsupport.GeneratedComponentHolder;
import dagger.hilt.internal.Preconditions;

import contextsupport.FragmentContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.follow.listeners.FollowPeopleReloadListener;

import viewmodelsupport.ViewModelFactories;

@Instrumented
public abstract class Hilt_FollowPeopleFragment extends Fragment implements GeneratedComponentHolder, TraceFieldInterface {
    /**
     * Keeps onReload to a single call per instance, even when both attach overloads run.
     */
    public boolean injected = false;
    /**
     * Volatile, so the lock-free read in generatedComponent sees either null or a finished
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Decides, together with the host context, whether getContext may return the wrapper after
     * that context is gone.
     */
    public boolean isHiltContext;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Private and run only while contextWrapper is null, so the first host context fixes the
     * wrapper and isHiltContext for the fragment's life.
     */
    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.isHiltContext = FragmentContextFix.isFragmentContext(super.getContext());
        }

    }

    @Override
    public final Object generatedComponent() {
        // the component manager is created lazily, at most once
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The inner check stops a second creation when another thread won the race for the
                // lock.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null when there is no host context and the host was not recorded as a fragment
        // context. Otherwise it returns the wrapper, built here if still missing.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // The cast throws ClassCastException if the component lacks
            // FollowPeopleReloadListener.
            FollowPeopleReloadListener injector = (FollowPeopleReloadListener) this.generatedComponent();
            FollowPeopleFragment fragment = (FollowPeopleFragment) this;
            injector.onReload();
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper is made from the inflater each time, and the clone uses it so inflated
        // views resolve through this fragment.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper currentWrapper = this.contextWrapper;
        boolean sameActivity;
        if (currentWrapper != null && FragmentComponentManager.findActivity(currentWrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        // Fails with the message when a prior wrapper's activity differs from the new one. The
        // first attach always passes, because no wrapper exists yet.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            FollowPeopleReloadListener injector = (FollowPeopleReloadListener) this.generatedComponent();
            FollowPeopleFragment fragment = (FollowPeopleFragment) this;
            injector.onReload();
        }

    }

    @Override
    public final void _nr_setTrace(Trace nrTrace) {
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, so ViewModels requested without a factory go through
        // ViewModelFactories.
        return ViewModelFactories.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
