/*
 * Connects EventDetailsFragment to Hilt injection. It lazily builds one FragmentComponentManager
 * and wraps the host context so that getContext and inflated views resolve through the component.
 * On the first attach it passes the fragment to the component's onFragmentReady. The injected flag
 * keeps that hand-off to once, even when both onAttach overloads run. It also routes the default
 * ViewModel factory through Hilt and leaves the tracing hook empty.
 */
package com.valbemex.client.osiris.newsfeed.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.newsfeed.actions.EventDetailsConsumer;

@Instrumented
public abstract class Hilt_EventDetailsFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
  /**
   * Volatile so that the unlocked null check in generatedComponent sees a manager fully built by
   * another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Stays null until the first attach or getContext call, then is reused for the fragment's
   * lifetime.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextAvailable;

  /**
   * Set before the hand-off, so a second onAttach call skips onFragmentReady.
   */
  public boolean injected = false;

  public Hilt_EventDetailsFragment() {
  }

  public Hilt_EventDetailsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Uses super.getContext because calling the overridden getContext would re-enter this method. It
   * builds the wrapper at most once.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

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
    // The superclass runs first so the host context exists before it is wrapped.
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // The component must implement EventDetailsConsumer, and this instance must be an
      // EventDetailsFragment, or the casts throw ClassCastException.
      EventDetailsConsumer consumer = (EventDetailsConsumer) generatedComponent();
      EventDetailsFragment fragment = (EventDetailsFragment) this;
      consumer.onFragmentReady(fragment);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
    // If a wrapper already exists, the activity found behind it must be this activity.
    // Re-attaching to a different activity fails the state check.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      EventDetailsConsumer consumer = (EventDetailsConsumer) generatedComponent();
      EventDetailsFragment fragment = (EventDetailsFragment) this;
      consumer.onFragmentReady(fragment);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with the fragment's wrapped context, so views inflated here can reach
    // the fragment's component.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      // The second null check inside the lock stops two threads that both saw null from creating
      // two managers.
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Left empty, so any trace handed in is ignored.
   */
  @Override
  public final void _nr_setTrace(Trace nr_trace) {
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the fragment's default factory and is used for ViewModels requested
    // without an explicit factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
