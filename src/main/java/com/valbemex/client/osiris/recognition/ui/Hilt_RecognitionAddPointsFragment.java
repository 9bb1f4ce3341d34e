/*
 * Gives the add-points fragment its dependency-injection setup before the subclass code runs. On
 * the first attach it builds the component lazily through c(), casts it to Refreshable and calls
 * refresh() once. getContext and the layout inflater hand out Hilt FragmentContextWrapper
 * instances built over the host context, so views and lookups see the wrapper and not the raw
 * activity. The two onAttach overloads share state: contextWrapper is created once, and injected
 * guards the callback. The order on each attach is super, then the wrapper, then the single
 * callback.
 */
package com.valbemex.client.osiris.recognition.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.recognition.Refreshable;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

@Instrumented
public abstract class Hilt_RecognitionAddPointsFragment extends Fragment implements sp.b_2, TraceFieldInterface {
    /**
     * Volatile so that the unlocked null check in c() sees a fully built manager. It is only
     * written while holding lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public Hilt_RecognitionAddPointsFragment() {}

    public final void initContextWrapper() {
        // Runs once per instance. contextFix is taken from the context present at that moment and
        // is never recomputed.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFix = op.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object c() {
        // Double-checked locking: the first caller creates the single FragmentComponentManager and
        // later callers skip the lock. Every call returns that manager's generatedComponent().
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextFix;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return qp.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // A detached fragment reports no context unless the context flag is set
        if (super.getContext() == null && !contextFix) {
            return null;
        }
        // With a null base context, reaching this point means contextFix was set earlier, so the
        // wrapper built before detach is returned.
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Both onAttach overloads can fire for one attach; the flag keeps refresh from running
        // twice.
        if (!injected) {
            injected = true;
            Refreshable refreshableInject = ((Refreshable) c());
            RecognitionAddPointsFragment recognitionAddPointsFragment = (RecognitionAddPointsFragment) this;
            refreshableInject.refresh();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper is built on every call and the inflater is cloned onto it, so inflated
        // views get the wrapper as their context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition holds on the first attach, when there is no wrapper yet, or when the
        // wrapper's activity is the same activity passed now.
        sp.c_2.c(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            // The generated component must implement Refreshable, or this cast throws
            // ClassCastException.
            Refreshable refreshableInject = ((Refreshable) c());
            RecognitionAddPointsFragment recognitionAddPointsFragment = (RecognitionAddPointsFragment) this;
            refreshableInject.refresh();
        }
    }

    @Override
    public final void _nr_setTrace(Trace trace) {}
}
