/*
 * Gives NeedMorePointsFragment a Hilt context wrapper and a one-time injection step run on attach.
 * Both onAttach overloads call ensureContextWrapper and then injectIfNecessary. The injection step
 * casts the component from c() to NeedMorePointsFragment_GeneratedInjector and calls
 * injectNeedMorePointsFragment. From then on, getContext and onGetLayoutInflater expose that
 * wrapper instead of the host context.
 */
package com.valbemex.client.osiris.webViewFragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import injection.NeedMorePointsFragment_GeneratedInjector;

import com.valbemex.client.osiris.common.WebViewFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import sp.b_2;
import sp.c_2;

public abstract class Hilt_NeedMorePointsFragment extends WebViewFragment implements b_2 {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  /**
   * Guards only the creation of the manager in c(); reads of a built manager take no lock.
   */
  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * Gives null when there is no host context and the flag is false. The flag is set here only
   * after the wrapper is built, so with the flag true the kept wrapper comes back.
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
    // The check passed to c_2.c succeeds for a first attach, or when the kept wrapper points to
    // this same activity.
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
    // Builds the wrapper a single time, so a later attach reuses the first one.
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = op.a_2.a(super.getContext());
    }
  }

  private void injectIfNecessary() {
    if (!injected) {
      // The flag is set before injecting, so any further attach skips injection.
      injected = true;
      NeedMorePointsFragment_GeneratedInjector injector = (NeedMorePointsFragment_GeneratedInjector) c();
      // the cast only checks the concrete fragment type
      NeedMorePointsFragment fragment = (NeedMorePointsFragment) this;
      injector.injectNeedMorePointsFragment();
    }
  }

  @Override
  public final Object c() {
    // Only a missing manager takes the lock, and the inner recheck ensures a single instance.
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
   // Views inflated through the clone receive the wrapper context built around the original
   // inflater.
   return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
