/*
 * Connects the recognition user-list fragment to Hilt injection. The first attach, through either
 * onAttach overload, creates a context wrapper and has the lazily built component inject the
 * concrete fragment a single time. The wrapper then stands in for the raw context in getContext
 * and in the layout inflater. The default view model factory is combined with this fragment
 * through ViewModelFactories.
 */
package com.valbemex.client.osiris.recognition.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import shared.RecognitionUserListFragment_GeneratedInjector;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import hiltflags.FragmentContextFix;
import hiltlifecycle.ViewModelFactories;
import hiltinternal.GeneratedComponentHolder;
import dagger.hilt.internal.Preconditions;

@Instrumented
public abstract class Hilt_RecognitionUserListFragment extends Fragment implements GeneratedComponentHolder, TraceFieldInterface {
  /**
   * Built lazily under componentLock with double-checked locking. The volatile modifier makes the
   * unsynchronized first read safe to trust once it is non-null.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before the injector call and shared by both attach paths, so a second attach never injects
   * again.
   */
  public boolean injected = false;

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean isHiltContext;

  /**
   * Creates the wrapper only once and records isHiltContext at the same time. getContext relies on
   * that flag afterwards.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      isHiltContext = FragmentContextFix.isDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // A null result happens only when there is no base context and isHiltContext is false.
    // Otherwise the wrapper is created if needed and returned.
    if (super.getContext() == null && !isHiltContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final Object generatedComponent() {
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
  public final void onAttach(final Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((RecognitionUserListFragment_GeneratedInjector) generatedComponent()).onUserList((RecognitionUserListFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapped around this fragment instead of the base inflater's own
    // context.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // Guards against a reattach to another activity. The wrapper made on the first attach stays in
    // place and would still refer to the old activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((RecognitionUserListFragment_GeneratedInjector) generatedComponent()).onUserList((RecognitionUserListFragment) this);
    }
  }

  @Override
  public final void _nr_setTrace(Trace trace) {}

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the framework's default factory instead of discarding it.
    return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
