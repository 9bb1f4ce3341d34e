/*
 * Prepares the recognition container fragment for injection the first time it attaches. c() lazily
 * creates a single FragmentComponentManager. Its component is cast to
 * RecognitionContainerFragment_GeneratedInjector, and onRecognitionContainer receives this
 * fragment. getContext and onGetLayoutInflater return Hilt context wrappers, so resources and
 * inflated views go through the wrapper. Both onAttach overloads share the injected flag and the
 * lazily built contextWrapper, so injection happens once whichever overload fires first. Unlike
 * the other overrides, both onAttach methods are not final.
 */
package com.valbemex.client.osiris.recognition.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.recognition.RecognitionContainerFragment_GeneratedInjector;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

@Instrumented
public abstract class Hilt_RecognitionContainerFragment extends Fragment implements sp.b_2, TraceFieldInterface {
    /**
     * Volatile pairs with lock so that c() can read it without locking once it is set.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public Hilt_RecognitionContainerFragment() {}

    public Hilt_RecognitionContainerFragment(int contentLayoutId) {
        // Passes the layout id on to Fragment so that the base class inflates that layout. With
        // the no-arg constructor, the view comes from the subclass.
        super(contentLayoutId);
    }

    @Override
    public final Object c() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return qp.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextFix;

    public final void initContextWrapper() {
        // Creates the wrapper only once. contextFix is fixed from the context seen on this first
        // call.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFix = op.a_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // A detached fragment reports no context unless the context flag is set
        if (super.getContext() == null && !contextFix) {
            return null;
        }
        // After detach, this point is reached only if contextFix is true, and the previously built
        // wrapper is returned.
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            // Set before the injector call, so a nested or repeated attach cannot inject twice. It
            // is never cleared, so a later reattach skips injection.
            injected = true;
            ((RecognitionContainerFragment_GeneratedInjector) c()).onRecognitionContainer(
                    (RecognitionContainerFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater in a new wrapper, so every view inflated here sees the
        // wrapper context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // True on the first attach, with no wrapper yet, or when reattaching to the same activity
        // the wrapper was built for.
        sp.c_2.c(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((RecognitionContainerFragment_GeneratedInjector) c()).onRecognitionContainer(
                    (RecognitionContainerFragment) this);
        }
    }

    @Override
    public final void _nr_setTrace(Trace trace) {}
}
