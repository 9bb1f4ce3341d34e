/*
 * Base fragment that injects dependencies into its subclass and routes its context through a
 * fragment-bound wrapper. Either onAttach overload first creates the wrapper, once, and then
 * injects through the component returned by c; the injected flag stops a second attach from
 * injecting again. getContext returns the wrapper, onGetLayoutInflater clones the inflater onto a
 * new wrapper, and the view-model factory comes from qp.a_2.b applied to the default one.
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

import di.AnnouncementListFragment_GeneratedInjector;

import op.a_2;

import sp.b_2;
import sp.c_2;

@Instrumented
public abstract class Hilt_AnnouncementListFragment extends Fragment implements b_2, TraceFieldInterface {

  /**
   * Stays null until the first attach; hasHiltContext keeps the result of a_2.a for the original
   * context and is read by getContext.
   */
  public ViewComponentManager.FragmentContextWrapper componentContext;

  public boolean hasHiltContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_AnnouncementListFragment() {
    super();
  }

  public Hilt_AnnouncementListFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = componentContext;
    // c_2.c receives true when no wrapper exists yet or when the wrapper's activity is the one now
    // attaching, and false when a kept fragment comes back under another activity.
    c_2.c(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // Marking injected first means the second overload, if it also runs, skips injection.
    if (!injected) {
      injected = true;
      AnnouncementListFragment_GeneratedInjector injector = (AnnouncementListFragment_GeneratedInjector) c();
      AnnouncementListFragment fragment = (AnnouncementListFragment) this;
      injector.injectAnnouncementListFragment();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      AnnouncementListFragment_GeneratedInjector injector = (AnnouncementListFragment_GeneratedInjector) c();
      AnnouncementListFragment fragment = (AnnouncementListFragment) this;
      injector.injectAnnouncementListFragment();
    }
  }

  /**
   * Creates the wrapper only once; later calls return at once, so the first host context stays in
   * use.
   */
  private void initContextWrapper() {
    if (componentContext == null) {
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasHiltContext = a_2.a(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Without a context and without hasHiltContext the fragment has none to give, so null is
    // returned; otherwise the wrapper is built if needed and returned.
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
    // Inflated views get a context wrapper bound to this fragment rather than the plain inflater
    // context.
    return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final void _nr_setTrace(Trace trace) {}

  @Override
  public final Object c() {
    // The lock plus the volatile field guarantee that only one FragmentComponentManager is
    // created, even when threads race on the first call.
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
