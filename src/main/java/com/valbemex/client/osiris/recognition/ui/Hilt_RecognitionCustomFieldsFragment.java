/*
 * Base for the custom-fields fragment. On the first attach it lazily builds a Hilt component,
 * casts it to DismissListener and calls onDismissed() once. Contexts handed out through getContext
 * and the layout inflater are FragmentContextWrapper instances, so anything inflated here resolves
 * through the wrapper. The two onAttach overloads share contextWrapper and injected: the wrapper
 * is made once, and the callback runs at most once per instance.
 */
package com.valbemex.client.osiris.recognition.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.recognition.DismissListener;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

@Instrumented
public abstract class Hilt_RecognitionCustomFieldsFragment extends Fragment implements sp.b_2, TraceFieldInterface {
    /**
     * Volatile so that the first, unlocked check in c() never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public final void initContextWrapper() {
        // Only the first call builds the wrapper. Later calls keep both the wrapper and the
        // contextFix value taken then.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFix = op.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object c() {
        // Double-checked locking. Concurrent first callers still create only one
        // FragmentComponentManager, and every call returns its generatedComponent().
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
        // Reached with a null base context only when contextFix is true. The wrapper kept from the
        // earlier attach is returned.
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            // Flag is set before onDismissed() so that, if both attach overloads run, the callback
            // still fires only once. It is never reset.
            injected = true;
            // The component must implement DismissListener, or the cast throws ClassCastException.
            DismissListener dismissListenerInject = ((DismissListener) c());
            RecognitionCustomFieldsFragment recognitionCustomFieldsFragment = (RecognitionCustomFieldsFragment) this;
            dismissListenerInject.onDismissed();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper per call, and the inflater cloned onto it, gives inflated views the
        // wrapper context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Holds on first attach, when the wrapper is null, or when the wrapper's activity matches
        // the activity now passed.
        sp.c_2.c(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            DismissListener dismissListenerInject = ((DismissListener) c());
            RecognitionCustomFieldsFragment recognitionCustomFieldsFragment = (RecognitionCustomFieldsFragment) this;
            dismissListenerInject.onDismissed();
        }
    }

    @Override
    public final void _nr_setTrace(Trace trace) {}
}
