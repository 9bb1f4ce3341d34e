/*
 * Connects OsirisNewsfeedFragment, through NewsfeedBaseFragment, to Hilt injection. A single
 * lazily built FragmentComponentManager backs generatedComponent. The host context is wrapped once
 * on attach and returned from getContext and used for inflation. The first attach passes the
 * fragment to the component's onNewsfeedFragmentReady, and the injected flag keeps that to once.
 * The default ViewModel factory also goes through Hilt.
 */
package com.valbemex.client.osiris.newsfeed.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.newsfeed.actions.NewsfeedConsumer;

public abstract class Hilt_OsirisNewsfeedFragment extends NewsfeedBaseFragment implements GeneratedComponentManager {
  /**
   * Volatile so that the lock-free read in generatedComponent sees a completely constructed
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextAvailable;

  /**
   * Guards the hand-off to onNewsfeedFragmentReady, which would otherwise repeat when both attach
   * overloads run.
   */
  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Without a host context the wrapper is only handed out when the fix is disabled
    if (super.getContext() == null && !contextAvailable) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Context context) {
    // The base attach runs first so super.getContext is set before ensureContextWrapper wraps it.
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // The component must implement NewsfeedConsumer, and this instance must be an
      // OsirisNewsfeedFragment, or a ClassCastException is thrown.
      NewsfeedConsumer consumer = (NewsfeedConsumer) generatedComponent();
      OsirisNewsfeedFragment fragment = (OsirisNewsfeedFragment) this;
      consumer.onNewsfeedFragmentReady(fragment);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // If a wrapper already exists, it must belong to the activity now attaching, otherwise the
    // state check fails.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      NewsfeedConsumer consumer = (NewsfeedConsumer) generatedComponent();
      OsirisNewsfeedFragment fragment = (OsirisNewsfeedFragment) this;
      consumer.onNewsfeedFragmentReady(fragment);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get the wrapped context and so the fragment-level component.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      // The inner re-check under the lock keeps creation to one manager when threads race past the
      // outer check.
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Reads super.getContext, since the overridden getContext calls back into this method. It only
   * fills the wrapper and flag while the wrapper is null.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory is layered over the base fragment's default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
