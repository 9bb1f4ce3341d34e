/*
 * Connects SettingsFragmentContainer to Hilt. The component manager is created on first use under
 * a lock. The context wrapper is built on first attach or first getContext and reused after that.
 * Each attach checks the activity against any existing wrapper. The first attach casts the
 * component to Closable and calls close(). Both the context and the inflater are wrapped, and the
 * view-model factory is wrapped through ViewModelFactories.
 */
package com.valbemex.client.osiris.settings.ui;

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

import settings.ui.Closable;

import viewmodelsupport.ViewModelFactories;

@Instrumented
public abstract class Hilt_SettingsFragmentContainer extends Fragment implements GeneratedComponentHolder, TraceFieldInterface {
    /**
     * Cached fragment context wrapper. The null check in injectIfNeeded stops it from being
     * rebuilt.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean injected;

    /**
     * Volatile field read without the lock on the fast path of generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * A second null check inside the synchronized block stops two threads that both saw null from
     * each creating a manager.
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

    /**
     * Keeps close() on the component to the first attach of this instance.
     */
    public boolean injectedOnce = false;

    public Hilt_SettingsFragmentContainer() {
        super();
    }

    /**
     * Passes the layout resource id on to Fragment's constructor.
     */
    public Hilt_SettingsFragmentContainer(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Context getContext() {
        // This branch returns null only when there is no base context and injected is still false.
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
        // The check runs before injectIfNeeded, so on a re-attach it compares the wrapper made
        // during the earlier attach.
        StateChecks.check(contextWrapper == null
                || FragmentComponentManager.findActivity((contextWrapper))
                == activity, "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
        injectIfNeeded();
        if (!injectedOnce) {
            injectedOnce = true;
            Closable closable = (Closable) generatedComponent();
            SettingsFragmentContainer settingsFragmentContainer = (SettingsFragmentContainer) (this);
            closable.close();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        // Whichever overload runs first sets the flag and calls close(). The other overload then
        // skips this block.
        if (!injectedOnce) {
            injectedOnce = true;
            Closable closable = (Closable) generatedComponent();
            SettingsFragmentContainer settingsFragmentContainer = (SettingsFragmentContainer) (this);
            closable.close();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a new wrapper, built from the inflater and this fragment.
        return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * Empty body. The trace argument is ignored.
     */
    @Override
    public final void _nr_setTrace(Trace nr_trace) {
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory(){
        // ViewModelFactories.createFactory wraps the superclass default factory, and the result
        // serves as this fragment's default factory.
        return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
