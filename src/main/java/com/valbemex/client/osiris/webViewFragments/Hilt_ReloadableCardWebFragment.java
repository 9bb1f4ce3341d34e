/*
 * Gives ReloadableCardWebFragment a Hilt context wrapper and a one-time injection step run on
 * attach. Both onAttach overloads call ensureContextWrapper, then injectIfNecessary. The injection
 * step casts the component from c() to ReloadableCardWebFragment_GeneratedInjector and calls
 * injectReloadableCardWebFragment. Once attached, getContext and onGetLayoutInflater expose the
 * wrapper in place of the host context.
 */
package com.valbemex.client.osiris.webViewFragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import injection.ReloadableCardWebFragment_GeneratedInjector;

import com.valbemex.client.osiris.common.WebViewFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import sp.b_2;
import sp.c_2;

public abstract class Hilt_ReloadableCardWebFragment extends WebViewFragment implements b_2 {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * Null only while detached with the flag false. Because the flag is assigned only right after
   * the wrapper is created, a true flag gives back the kept wrapper.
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
    // Calling super first ensures super.getContext() is set before the wrapper is built from it.
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // The value passed to c_2.c is true on a first attach, or when the stored wrapper still finds
    // this activity.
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
    // Only the first attach creates the wrapper, and later attaches keep it.
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = op.a_2.a(super.getContext());
    }
  }

  private void injectIfNecessary() {
    if (!injected) {
      // The flag is set before injecting, so no later attach injects again.
      injected = true;
      ReloadableCardWebFragment_GeneratedInjector injector = (ReloadableCardWebFragment_GeneratedInjector) c();
      // the cast only checks the concrete fragment type
      ReloadableCardWebFragment fragment = (ReloadableCardWebFragment) this;
      injector.injectReloadableCardWebFragment();
    }
  }

  @Override
  public final Object c() {
    // Double-checked creation: only a missing manager takes the lock, and the recheck limits it to
    // one instance.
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
   // The returned inflater is bound to a wrapper around the original, so views it inflates see
   // that wrapper.
   return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
