/*
 * Base for the module-selection fragment. On the first attach it lazily builds a Hilt component
 * through c(), casts it to Reloadable and calls reload() once. Contexts given out by getContext
 * and the layout inflater are FragmentContextWrapper instances over the host context. Both
 * onAttach overloads share contextWrapper and injected. Every attach runs super first, then builds
 * the wrapper if missing, then runs reload() only when injected is still false.
 */
package com.valbemex.client.osiris.recognition.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.recognition.Reloadable;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

@Instrumented
public abstract class Hilt_RecognitionModuleSelectionFragment extends Fragment implements sp.b_2, TraceFieldInterface {
    /**
     * Volatile, and assigned only inside the lock, so that the lock-free check in c() is sound.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public final void initContextWrapper() {
        // Runs its body once per instance. contextFix reflects only the context present at that
        // first call.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFix = op.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object c() {
        // Double-checked locking: a single manager is created even under concurrent first calls,
        // and its generatedComponent() is returned each time.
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
        // With a null base context, this point is reached only when contextFix is true, and the
        // earlier wrapper is returned.
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            // Set before reload() so that a second attach path cannot trigger it again. Never
            // reset, so a reattach skips reload().
            injected = true;
            // The generated component must implement Reloadable, or this cast throws
            // ClassCastException.
            Reloadable reloadableInject = ((Reloadable) c());
            RecognitionModuleSelectionFragment recognitionModuleSelectionFragment = (RecognitionModuleSelectionFragment) this;
            reloadableInject.reload();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper per call, with the inflater cloned onto it, gives inflated views the
        // wrapper context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // True on first attach, when the wrapper is null, or when the wrapper's activity is the
        // activity passed now.
        sp.c_2.c(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            Reloadable reloadableInject = ((Reloadable) c());
            RecognitionModuleSelectionFragment recognitionModuleSelectionFragment = (RecognitionModuleSelectionFragment) this;
            reloadableInject.reload();
        }
    }

    @Override
    public final void _nr_setTrace(Trace trace) {}
}
