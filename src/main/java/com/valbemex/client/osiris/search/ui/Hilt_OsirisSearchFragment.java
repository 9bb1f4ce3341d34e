/*
 * Connects OsirisSearchFragment to Hilt through a lazily created FragmentComponentManager, a
 * fragment-scoped context wrapper and a view-model factory. On each attach it first checks that
 * any existing wrapper belongs to the new activity, then builds the wrapper. On the first attach
 * only, it also casts the component to Refreshable and calls refresh(). getContext and the layout
 * inflater both go through FragmentComponentManager.createContextWrapper, so callers get the
 * wrapper rather than the raw host context.
 */
package com.valbemex.client.osiris.search.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import fragmentcontext.FragmentContextFix;

import hiltsupport.GeneratedComponentHolder;
import hiltsupport.StateChecks;

import app.recognition.Refreshable;

import viewmodelsupport.ViewModelFactories;

@Instrumented
public abstract class Hilt_OsirisSearchFragment extends Fragment implements GeneratedComponentHolder, TraceFieldInterface {
    /**
     * Built once by injectIfNeeded. getContext returns it, and onAttach(Activity) compares its
     * activity when the fragment is attached again.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean injected;

    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Double-checked locking on componentManagerLock creates at most one manager per fragment, and
     * calls after that skip the lock.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final Object componentManagerLock = new Object();

    public boolean injectedOnce = false;

    public Hilt_OsirisSearchFragment() {
        super();
    }

    public Hilt_OsirisSearchFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Returns null only while no base context exists and injected is false. Otherwise it makes
     * sure the wrapper exists and returns it.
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
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injected = FragmentContextFix.isHiltContext(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // On the first attach contextWrapper is still null, so the condition holds. On a later
        // attach the old wrapper must resolve to this same activity.
        StateChecks.check(contextWrapper == null
                || FragmentComponentManager.findActivity((contextWrapper))
                == activity, "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
        injectIfNeeded();
        // AndroidX's onAttach(Context) can call onAttach(Activity) itself, so this flag lets only
        // the first overload that runs make the refresh() call.
        if (!injectedOnce) {
            injectedOnce = true;
            Refreshable refreshable = (Refreshable) generatedComponent();
            OsirisSearchFragment osirisSearchFragment = (OsirisSearchFragment) (this);
            refreshable.refresh();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!injectedOnce) {
            injectedOnce = true;
            Refreshable refreshable = (Refreshable) generatedComponent();
            OsirisSearchFragment osirisSearchFragment = (OsirisSearchFragment) (this);
            refreshable.refresh();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Every call wraps the inflater in a new context wrapper, separate from the contextWrapper
        // field, so inflated views get the fragment-scoped context.
        return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void _nr_setTrace(Trace nr_trace) {
    }

    /**
     * Builds a factory over the superclass default with ViewModelFactories.createFactory and uses
     * it as this fragment's default view-model factory.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory(){
        return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
