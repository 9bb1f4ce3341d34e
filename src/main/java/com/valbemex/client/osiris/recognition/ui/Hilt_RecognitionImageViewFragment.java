/*
 * Base for the image-view fragment. It lazily creates a Hilt component through c() and, on the
 * first attach, casts it to CloseListener and calls onClosed() once. getContext and the layout
 * inflater expose FragmentContextWrapper instances built over the host context, so inflation and
 * lookups go through the wrapper. Both onAttach overloads share contextWrapper and injected, which
 * keeps wrapper creation and the callback to one each.
 */
package com.valbemex.client.osiris.recognition.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.recognition.CloseListener;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

@Instrumented
public abstract class Hilt_RecognitionImageViewFragment extends Fragment implements sp.b_2, TraceFieldInterface {
    /**
     * Volatile so that the fast-path null check in c() safely sees a manager created by another
     * thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public final void initContextWrapper() {
        // Wrapper and contextFix are set together on the first call only and are not refreshed
        // afterwards.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFix = op.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object c() {
        // Double-checked locking: one manager per fragment, with the lock taken only while it is
        // still null.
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
        // If the base context is null here, contextFix must be true, and the earlier wrapper is
        // returned.
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            // Flag is set first, so onClosed() runs once even if both attach overloads fire. A
            // later reattach does not repeat it.
            injected = true;
            // The cast needs the generated component to implement CloseListener, or it throws
            // ClassCastException.
            CloseListener closeListenerInject = ((CloseListener) c());
            RecognitionImageViewFragment recognitionImageViewFragment = (RecognitionImageViewFragment) this;
            closeListenerInject.onClosed();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper each call, and a cloned inflater, give inflated views the wrapper as their
        // context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // True on first attach, with a null wrapper, or when the wrapper's activity is the
        // activity passed now.
        sp.c_2.c(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            CloseListener closeListenerInject = ((CloseListener) c());
            RecognitionImageViewFragment recognitionImageViewFragment = (RecognitionImageViewFragment) this;
            closeListenerInject.onClosed();
        }
    }

    @Override
    public final void _nr_setTrace(Trace trace) {}
}
