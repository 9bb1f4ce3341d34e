/*
 * Gives CheckInWebFragment a Hilt context wrapper and a one-time injection step on attach. Both
 * onAttach overloads call ensureContextWrapper and then injectIfNecessary. The injection step
 * casts the component returned by c() to CheckInWebFragment_GeneratedInjector and calls
 * injectCheckInWebFragment. Once attached, getContext and onGetLayoutInflater use that wrapper
 * rather than the host context.
 */
package com.valbemex.client.osiris.webViewFragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import injection.CheckInWebFragment_GeneratedInjector;

import com.valbemex.client.osiris.common.WebViewFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import sp.b_2;
import sp.c_2;

public abstract class Hilt_CheckInWebFragment extends WebViewFragment implements b_2 {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  /**
   * Volatile, so the unlocked null check in c() sees a manager that another thread has fully
   * built.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * Null comes back only when there is no host context and the flag is false. The flag is set here
   * only after the wrapper exists, so a true flag means the existing wrapper is returned.
   */
  @Override
  public final Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // The condition passed to c_2.c holds on a first attach, or when the kept wrapper resolves to
    // the activity now attaching.
    c_2.c(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNecessary();
  }

  public final void ensureContextWrapper() {
    // The wrapper is created only on the first call and is kept across later attaches.
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read from the unwrapped host context once, when the wrapper is built, and never refreshed.
      disableGetContextFix = op.a_2.a(super.getContext());
    }
  }

  private void injectIfNecessary() {
    if (!injected) {
      // The flag is raised before the injector call, so repeated attaches inject only once.
      injected = true;
      CheckInWebFragment_GeneratedInjector injector = (CheckInWebFragment_GeneratedInjector) c();
      // the cast only checks the concrete fragment type
      CheckInWebFragment fragment = (CheckInWebFragment) this;
      injector.injectCheckInWebFragment();
    }
  }

  @Override
  public final Object c() {
    // The lock is entered only while the manager is missing, and the second null check prevents
    // building it twice.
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
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return qp.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
   LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
   // Clones the inflater into a wrapper context, so inflated views see the wrapper and not the
   // host context.
   return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
