/*
 * Makes a NewsfeedBaseFragment subclass take part in Dagger Hilt. It lazily builds a component
 * manager and caches a fragment context wrapper that getContext returns and that cloned inflaters
 * use. It also builds the default view-model factory with ViewModelFactories from the superclass
 * factory. The first onAttach to run casts the generated component to UserNewsFeedListener and
 * calls bindNewsFeed with this fragment cast to UserNewsFeedFragment. Unlike the Fragment-based
 * siblings, it has only a no-argument constructor and no tracing interface.
 */
package com.valbemex.client.osiris.profile.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.valbemex.client.osiris.newsfeed.ui.NewsfeedBaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import hiltflags.FragmentContextFix;

import hiltcore.GeneratedComponentHolder;
import hiltcore.StateChecks;

import hiltlifecycle.ViewModelFactories;

import app.profile.callbacks.UserNewsFeedListener;

public abstract class Hilt_UserNewsFeedFragment extends NewsfeedBaseFragment implements GeneratedComponentHolder {
    /**
     * Created on first need from the superclass context and then reused for the life of the
     * instance.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile, which the unlocked check in generatedComponent relies on.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * While false, getContext returns null whenever the superclass reports no context.
     */
    public boolean disableGetContextFix;
    /**
     * Lets only the first of the two onAttach overrides call bindNewsFeed.
     */
    public boolean injected;

    public Hilt_UserNewsFeedFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation under componentLock: at most one manager is made through this
        // method, even with concurrent callers.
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
        // Example: after detach, the superclass context is null. A false flag gives null, and a
        // true flag gives the cached wrapper.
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
        // The returned inflater is a clone bound to a new fragment wrapper, so the superclass
        // inflater keeps its own context.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Builds the wrapper after the superclass attach, when super.getContext() can supply the
        // base context.
        initContextWrapper();
        if (!this.injected) {
            // Setting the flag first means that a throwing bindNewsFeed is not called again on
            // reattach.
            this.injected = true;
            ((UserNewsFeedListener) generatedComponent()).bindNewsFeed((UserNewsFeedFragment) this);
        }
    }

    public final void initContextWrapper() {
        // The first build also fixes disableGetContextFix, and later calls change neither value.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentContextFix.shouldDisableGetContextFix(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // With no wrapper yet, the check passes. Otherwise the activity found from the wrapper
        // must be this same activity instance.
        StateChecks.check(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((UserNewsFeedListener) generatedComponent()).bindNewsFeed((UserNewsFeedFragment) this);
        }
    }
}
