/*
 * Connects a fragment to Dagger Hilt. A component manager is created lazily and then reused.
 * getContext and the layout inflater both hand out a fragment context wrapper, and a view-model
 * factory from ViewModelFactories replaces the default one. On the first attach, the generated
 * component is cast to ProfileFragmentAction, and bindOsirisProfile receives this fragment cast to
 * OsirisProfileFragment. The concrete subclass must therefore be OsirisProfileFragment. The two
 * onAttach overrides share the contextWrapper and injected fields, so whichever runs first does
 * the setup.
 */
package com.valbemex.client.osiris.profile.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import hiltflags.FragmentContextFix;

import hiltcore.GeneratedComponentHolder;
import hiltcore.StateChecks;

import hiltlifecycle.ViewModelFactories;

import app.profile.callbacks.ProfileFragmentAction;

@Instrumented
public abstract class Hilt_OsirisProfileFragment extends Fragment implements GeneratedComponentHolder, TraceFieldInterface {

    @Override
    public final void _nr_setTrace(Trace trace) {}

    /**
     * Built once by initContextWrapper from the superclass context and reused after that;
     * getContext returns it in place of the raw host context.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile, so a thread that sees a non-null value in the unlocked check of generatedComponent
     * also sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Set only when the wrapper is first built. While it is false, getContext returns null
     * whenever the superclass has no context.
     */
    public boolean disableGetContextFix;
    /**
     * Guards the bind call in both onAttach overrides so that it runs at most once for each
     * instance.
     */
    public boolean injected;

    /**
     * The int is passed to the androidx Fragment constructor, which takes it as the content layout
     * id.
     */
    public Hilt_OsirisProfileFragment(int i) {
        super(i);
        this.componentLock = new Object();
        this.injected = false;
    }

    public Hilt_OsirisProfileFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    private void initContextWrapper() {
        // Only the first call builds the wrapper and reads the flag. Later calls keep both values,
        // even across a later attach.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentContextFix.shouldDisableGetContextFix(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once a manager exists, and the
        // inner test stops two racing threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Example: when detached, the superclass context is null. With the flag false this returns
        // null; with the flag true it returns the wrapper cached from the earlier attach.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createDefaultFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a wrapper built around it, so views inflated for this fragment
        // get the fragment's wrapper as their context.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        // androidx Fragment.onAttach(Context) calls onAttach(Activity) when a host activity
        // exists, so that override usually builds the wrapper and binds first; the steps here then
        // find both already done.
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ProfileFragmentAction) generatedComponent()).bindOsirisProfile((OsirisProfileFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // On the first attach the wrapper is still null and the check passes. On a later attach,
        // the activity found from the wrapper must be the same instance as the new activity,
        // otherwise the check is given false with this message.
        StateChecks.check(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ProfileFragmentAction) generatedComponent()).bindOsirisProfile((OsirisProfileFragment) this);
        }
    }
}
