/*
 * Connects PlatformNotificationFragment to Hilt injection. A single FragmentComponentManager is
 * built lazily under a lock. The host context is wrapped once and served from getContext and the
 * layout inflater. On the first attach the component, cast to Refreshable, has refresh called on
 * it. The injected flag keeps that to once across both onAttach overloads. The ViewModel factory
 * is routed through Hilt, and the tracing hook is empty.
 */
package com.valbemex.client.osiris.notifications.ui;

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

import notificationui.Refreshable;

@Instrumented
public abstract class Hilt_PlatformNotificationFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
  /**
   * Volatile so that the unlocked check in generatedComponent never sees a partly built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextAvailable;

  /**
   * Turned on before refresh runs, so a second onAttach call does not refresh again.
   */
  public boolean injected = false;

  public Hilt_PlatformNotificationFragment() {
  }

  public Hilt_PlatformNotificationFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Builds the wrapper from super.getContext, since this class's getContext calls here. It runs
   * only while the wrapper is null.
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
    // The base attach first sets the host context that ensureContextWrapper wraps.
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // The component must implement Refreshable, and this instance must be a
      // PlatformNotificationFragment, or the casts throw ClassCastException.
      Refreshable consumer = (Refreshable) generatedComponent();
      PlatformNotificationFragment fragment = (PlatformNotificationFragment) this;
      consumer.refresh();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
    // Attaching again to a different activity than the one behind an existing wrapper fails this
    // state check.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      Refreshable consumer = (Refreshable) generatedComponent();
      PlatformNotificationFragment fragment = (PlatformNotificationFragment) this;
      consumer.refresh();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflation uses a clone of the inflater bound to the wrapped context, so inflated views see
    // this fragment's component.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      // The check is repeated inside the lock so two threads cannot each build a manager.
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Kept empty; a trace passed in is ignored.
   */
  @Override
  public final void _nr_setTrace(Trace nr_trace) {
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
