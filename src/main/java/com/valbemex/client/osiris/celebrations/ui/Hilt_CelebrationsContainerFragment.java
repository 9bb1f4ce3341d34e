/*
 * Gives a fragment its dependency injection: on attach it wraps the host context in a Hilt
 * fragment context wrapper, builds the FragmentComponentManager on first use, and injects the
 * concrete CelebrationsContainerFragment through the generated component. getContext and
 * onGetLayoutInflater hand out the wrapped context, so lookups and inflated views go through the
 * fragment's component. The wrapper field and the injected flag are shared by both onAttach
 * overloads, which keeps injection to a single run.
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

import injection.CelebrationsContainerFragment_GeneratedInjector;

@Instrumented
public abstract class Hilt_CelebrationsContainerFragment extends Fragment
  implements b_2, TraceFieldInterface
{
  /**
   * Created at most once while null, then reused; it stays null until onAttach or a getContext
   * call with a host context present.
   */
  public ViewComponentManager.FragmentContextWrapper componentContext;
  /**
   * Holds the result of a_2.a on the host context; when true, getContext keeps returning the
   * wrapper even after the host context is gone.
   */
  public boolean disableGetContextFix;
  /**
   * Volatile, so the unlocked null check in c() sees a manager that was fully built under the
   * lock.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  /**
   * Set before injecting, so a later call to either onAttach overload does not inject the same
   * fragment twice.
   */
  public boolean injected = false;

  public Hilt_CelebrationsContainerFragment()
  {
  }

  public Hilt_CelebrationsContainerFragment(int paramInt)
  {
    super(paramInt);
  }

  public final void initializeComponentContext()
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
    // Double-checked locking: after creation, callers skip the lock; the inner check stops two
    // threads from each building a manager.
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
    // With no host context and the fix flag false, this returns null rather than a wrapper left
    // over from an earlier attach.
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
    // Passes v_2.h a condition that holds on the first attach (no wrapper yet) or when the
    // existing wrapper belongs to this same activity.
    v_2.h((componentContext == null) || (FragmentComponentManager.findActivity(componentContext) == paramActivity),
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected)
    {
      injected = true;
      ((CelebrationsContainerFragment_GeneratedInjector) c()).injectCelebrationsContainerFragment((CelebrationsContainerFragment) this);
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
      ((CelebrationsContainerFragment_GeneratedInjector) c()).injectCelebrationsContainerFragment((CelebrationsContainerFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle paramBundle)
  {
    LayoutInflater inflater = super.onGetLayoutInflater(paramBundle);
    // The clone is bound to the wrapped context, so views inflated from it resolve through the
    // fragment component.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void _nr_setTrace(Trace paramTrace)
  {
  }
}
