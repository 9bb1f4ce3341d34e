/*
 * Sets up injection for the description-text fragment. The first attach lazily obtains the
 * component from c(), casts it to RecognitionDescriptionListener and passes this fragment to
 * onDescriptionFragment. This requires the runtime instance to be a
 * RecognitionDescriptionTextFragment. getContext and onGetLayoutInflater hand out Hilt context
 * wrappers, not the raw host context. State shared by both onAttach overloads keeps the wrapper
 * single and the listener call single, whichever overload runs first.
 */
package com.valbemex.client.osiris.recognition.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.recognition.RecognitionDescriptionListener;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

@Instrumented
public abstract class Hilt_RecognitionDescriptionTextFragment extends Fragment implements sp.b_2, TraceFieldInterface {
    /**
     * Volatile, written only under lock, so that c() can skip locking once the manager exists.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public Hilt_RecognitionDescriptionTextFragment() {}

    public final void initContextWrapper() {
        // Builds the wrapper once per instance. contextFix is frozen from the context at that
        // first call.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFix = op.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object c() {
        // Double-checked locking guarantees one manager even if two threads call c() first. The
        // same generated component comes back each time.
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
        // A null base context reaches here only when contextFix is true, and the wrapper from
        // before detach is returned.
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            // Marked before the listener call, so a second attach path cannot deliver the fragment
            // again. It is never cleared.
            injected = true;
            RecognitionDescriptionListener recognitionDescriptionListenerInject = ((RecognitionDescriptionListener) c());
            // The cast throws ClassCastException unless this instance is a
            // RecognitionDescriptionTextFragment. The same applies to the component and
            // RecognitionDescriptionListener.
            RecognitionDescriptionTextFragment recognitionDescriptionTextFragment = (RecognitionDescriptionTextFragment) this;
            recognitionDescriptionListenerInject.onDescriptionFragment(recognitionDescriptionTextFragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Builds a new wrapper per call and clones the inflater onto it, so inflated views use the
        // wrapper context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition passed is true on first attach, with no wrapper yet, or when the wrapper
        // belongs to the same activity.
        sp.c_2.c(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            RecognitionDescriptionListener recognitionDescriptionListenerInject = ((RecognitionDescriptionListener) c());
            RecognitionDescriptionTextFragment recognitionDescriptionTextFragment = (RecognitionDescriptionTextFragment) this;
            recognitionDescriptionListenerInject.onDescriptionFragment(recognitionDescriptionTextFragment);
        }
    }

    @Override
    public final void _nr_setTrace(Trace trace) {}
}
