/*
 * Gives CelebrationFragment its dependency component and a context wrapped around the host's. The
 * component manager is made lazily, under a lock, the first time generatedComponent is called.
 * onAttach then builds the context wrapper and calls the component's injector for this fragment,
 * once, guarded by the injected flag. getContext and the layout inflater both hand out the wrapper
 * in place of the host's context, and the view-model factory is built around the default one.
 */
package com.valbemex.client.activity.celebrations;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.valbemex.client.activity.BaseFragment;

import app.di2.FragmentComponent;
import contextfix.ContextHelper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import viewmodel.HiltViewModelFactory;

/**
 * Hilt base for CelebrationFragment: builds the fragment's component, hands out a wrapped
 * context, and injects the fragment once on its first attach.
 */
public abstract class HiltCelebrationFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Volatile so that a thread reading it outside the lock sees a fully built manager, not a
     * half-set reference.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean injected = false;
    public boolean usesParentContext;

    @Override
    public Context getContext() {
        // With no host context and no parent-context flag there is nothing to wrap yet, so null
        // comes back as the base fragment would give it.
        if (super.getContext() == null && !usesParentContext) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    public final void initializeContext() {
        if (contextWrapper == null) {
            // Built at most once; later calls keep this first wrapper even if the host context
            // changes.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            usesParentContext = ContextHelper.isParentContext(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        // The flag is set before injecting, so any later onAttach skips injection.
        if (!injected) {
            injected = true;
            ((FragmentComponent) generatedComponent()).injectCelebrationFragment((CelebrationFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test avoids the lock once the manager exists, and the
        // inner test stops two threads that both saw null from each making a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
    }
}
