/*
 * Base fragment that hooks a fragment into dependency injection. On attach it wraps the host
 * context once in a FragmentContextWrapper and then injects through the component from c, with the
 * injected flag keeping repeated attaches from injecting twice. getContext and onGetLayoutInflater
 * hand out the wrapped context in place of the raw one, and c builds its FragmentComponentManager
 * lazily under componentLock.
 */
package com.valbemex.client.osiris.announcements.ui;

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

import di.AnnouncementDetailsFragment_GeneratedInjector;

import op.a_2;

import sp.b_2;
import sp.c_2;

@Instrumented
public abstract class Hilt_AnnouncementDetailsFragment extends Fragment implements b_2, TraceFieldInterface {

  /**
   * Created once by initContextWrapper and kept for the fragment's life; hasHiltContext holds what
   * a_2.a returned for the context that was wrapped.
   */
  public ViewComponentManager.FragmentContextWrapper componentContext;

  public boolean hasHiltContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_AnnouncementDetailsFragment() {
    super();
  }

  public Hilt_AnnouncementDetailsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = componentContext;
    // The condition passed to c_2.c holds on the first attach (no wrapper yet) or when the
    // existing wrapper belongs to this same activity; a fragment kept and re-attached to a new
    // activity makes it false.
    c_2.c(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // The flag is set before injecting, so when both onAttach overloads run, injection still
    // happens only once.
    if (!injected) {
      injected = true;
      AnnouncementDetailsFragment_GeneratedInjector injector = (AnnouncementDetailsFragment_GeneratedInjector) c();
      AnnouncementDetailsFragment fragment = (AnnouncementDetailsFragment) this;
      injector.injectAnnouncementDetailsFragment();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      AnnouncementDetailsFragment_GeneratedInjector injector = (AnnouncementDetailsFragment_GeneratedInjector) c();
      AnnouncementDetailsFragment fragment = (AnnouncementDetailsFragment) this;
      injector.injectAnnouncementDetailsFragment();
    }
  }

  /**
   * Does nothing once a wrapper exists, so the first context seen is the one every later
   * getContext returns.
   */
  public final void initContextWrapper() {
    if (componentContext == null) {
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasHiltContext = a_2.a(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null only when the fragment has no context and hasHiltContext is false; otherwise it
    // ensures the wrapper and returns it instead of the raw context.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return qp.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapper tied to this fragment makes inflated views receive the
    // fragment's wrapped context.
    return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final void _nr_setTrace(Trace trace) {}

  @Override
  public final Object c() {
    // Double-checked creation on the volatile field, so each fragment keeps exactly one component
    // manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
}
