/*
 * Sets up the module-list fragment for injection. The first attach lazily builds the Hilt
 * component through c(), casts it to FragmentCallback and hands this fragment to onFragmentReady.
 * That call casts this to RecognitionModuleListFragment, so only that subclass can attach.
 * getContext and onGetLayoutInflater return context wrappers, not the host context. The injected
 * flag and the single contextWrapper are shared by both onAttach overloads, so the callback fires
 * at most once per instance.
 */
package com.valbemex.client.osiris.recognition.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.recognition.FragmentCallback;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

@Instrumented
public abstract class Hilt_RecognitionModuleListFragment extends Fragment implements sp.b_2, TraceFieldInterface {
    /**
     * Volatile so that c() can return without locking once another thread has published the
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public final void initContextWrapper() {
        // First call only: the wrapper and contextFix are both fixed here and never rebuilt.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFix = op.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object c() {
        // Double-checked locking: at most one FragmentComponentManager is created, and all calls
        // return its generated component.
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
        // Arriving with a null base context means contextFix is true, so the wrapper built before
        // detach is reused.
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            // Set before onFragmentReady so that the fragment is delivered only once across both
            // overloads and any reattach.
            injected = true;
            FragmentCallback fragmentCallbackInject = ((FragmentCallback) c());
            // This cast throws ClassCastException if the instance is not a
            // RecognitionModuleListFragment.
            RecognitionModuleListFragment recognitionModuleListFragment = (RecognitionModuleListFragment) this;
            fragmentCallbackInject.onFragmentReady(recognitionModuleListFragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call creates a new wrapper and clones the inflater onto it, so inflated views see
        // the wrapper context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition is true on first attach, with no wrapper, or when the same activity as
        // before is passed.
        sp.c_2.c(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            FragmentCallback fragmentCallbackInject = ((FragmentCallback) c());
            RecognitionModuleListFragment recognitionModuleListFragment = (RecognitionModuleListFragment) this;
            fragmentCallbackInject.onFragmentReady(recognitionModuleListFragment);
        }
    }

    @Override
    public final void _nr_setTrace(Trace trace) {}
}
