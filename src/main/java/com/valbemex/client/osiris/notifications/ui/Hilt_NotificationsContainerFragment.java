/*
 * Hilt base for the notifications container fragment, extending the plain androidx Fragment.
 * Attaching wraps the host context in a FragmentContextWrapper, builds the
 * FragmentComponentManager on first use and passes the fragment to
 * injectNotificationsContainerFragment once. The same wrapper then backs getContext, and
 * ViewModels come from HiltViewModelFactory layered over the default factory. Both Fragment
 * constructors are passed through.
 */
package com.valbemex.client.osiris.notifications.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.internal.h_2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import contextfix.ContextHelper;

import dagger.hilt.internal.GeneratedComponentManager;

import di.NotificationsContainerFragmentComponent;

import viewmodel.HiltViewModelFactory;

public abstract class Hilt_NotificationsContainerFragment extends Fragment implements GeneratedComponentManager {

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Null until initializeContext first runs, and never replaced after that.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean injected = false;
    public boolean usesParentContext;

    @Override
    public final Context getContext() {
        // Returns null only when the host context is gone and no parent-context wrapper was
        // recorded; otherwise it returns the wrapper, creating it here if needed.
        if (super.getContext() == null && !usesParentContext) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    public final void initializeContext() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            usesParentContext = ContextHelper.isParentContext(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        // The androidx Fragment.onAttach(Context) can itself call onAttach(Activity), so this flag
        // limits injection to one run per instance.
        if (!injected) {
            injected = true;
            NotificationsContainerFragmentComponent injector = (NotificationsContainerFragmentComponent) generatedComponent();
            NotificationsContainerFragment notificationsContainerFragment = (NotificationsContainerFragment) this;
            injector.injectNotificationsContainerFragment(notificationsContainerFragment);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Passes when this is the first attach or when the wrapper resolves to the same activity;
        // a mismatch means the fragment outlived its activity.
        h_2.h(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        if (!injected) {
            injected = true;
            NotificationsContainerFragmentComponent injector = (NotificationsContainerFragmentComponent) generatedComponent();
            NotificationsContainerFragment notificationsContainerFragment = (NotificationsContainerFragment) this;
            injector.injectNotificationsContainerFragment(notificationsContainerFragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a Hilt wrapper, so inflated views get a context tied to this
        // fragment's component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // Created under componentLock at most once, even if several threads reach the
                    // null check together.
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
    }

    public Hilt_NotificationsContainerFragment() {
        super();
    }

    /**
     * Forwards the layout id to Fragment, which inflates it as the fragment's view.
     */
    public Hilt_NotificationsContainerFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
