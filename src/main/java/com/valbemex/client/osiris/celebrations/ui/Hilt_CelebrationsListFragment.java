/*
 * Sets up injection for the celebrations list fragment. The first attach wraps the host context
 * with Hilt's FragmentComponentManager and reads a flag that controls getContext after detach. The
 * first attach also fetches the component from the lazily built manager, through c(), as the
 * generated injector. The wrapped context is returned from getContext and bound into the layout
 * inflater, so anything using them resolves against this fragment's component.
 */
package com.valbemex.client.osiris.celebrations.ui;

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

import g2.v_2;

import jo.a_2;

import oo.b_2;

import injection.CelebrationsListFragment_GeneratedInjector;

@Instrumented
public abstract class Hilt_CelebrationsListFragment extends Fragment
  implements b_2, TraceFieldInterface
{
  /**
   * Stays null until initializeComponentContext runs with the fragment attached; after that it is
   * never replaced.
   */
  public ViewComponentManager.FragmentContextWrapper componentContext;
  /**
   * When this is false and the host context is gone, getContext returns null; when true, it
   * returns the wrapper.
   */
  public boolean disableGetContextFix;
  /**
   * Written only inside the synchronized block in c(); volatile makes the first unlocked read
   * safe.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  /**
   * Shared by both onAttach overloads, so only the first one that runs does the injection step.
   */
  public boolean injected = false;

  private void initializeComponentContext()
  {
    if (componentContext == null)
    {
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  @Override
  public final Object c()
  {
    // The first check avoids locking once the manager exists; the second check inside the lock
    // stops a duplicate manager when two threads race.
    if (componentManager == null)
      synchronized (componentManagerLock)
      {
        if (componentManager == null)
          componentManager = new FragmentComponentManager(this);
      }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext()
  {
    // Reports no context once detached unless the fix flag set at initialization asks to keep the
    // wrapper.
    if ((super.getContext() == null) && (!disableGetContextFix))
      return null;
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    return lo.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity paramActivity)
  {
    super.onAttach(paramActivity);
    // Gives v_2.h a condition that is true when no wrapper exists yet or when the wrapper's
    // activity equals the one now attaching.
    v_2.h((componentContext == null) || (FragmentComponentManager.findActivity(componentContext) == paramActivity),
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected)
    {
      // The flag is flipped before the injector is fetched, so a repeated attach skips this block.
      injected = true;
      CelebrationsListFragment_GeneratedInjector injector = (CelebrationsListFragment_GeneratedInjector) c();
      CelebrationsListFragment fragment = (CelebrationsListFragment) this;
      injector.injectCelebrationsListFragment();
    }
  }

  @Override
  public final void onAttach(Context paramContext)
  {
    super.onAttach(paramContext);
    initializeComponentContext();
    if (!injected)
    {
      injected = true;
      CelebrationsListFragment_GeneratedInjector injector = (CelebrationsListFragment_GeneratedInjector) c();
      CelebrationsListFragment fragment = (CelebrationsListFragment) this;
      injector.injectCelebrationsListFragment();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle paramBundle)
  {
    LayoutInflater inflater = super.onGetLayoutInflater(paramBundle);
    // Inflating through the wrapped context lets views created by this fragment see the fragment's
    // component.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void _nr_setTrace(Trace paramTrace)
  {
  }
}
