/*
 * Gives OrderHistoryWebViewFragment a Hilt context wrapper and a one-time setup step run on
 * attach. Both onAttach overloads call ensureContextWrapper and then injectIfNecessary. That step
 * casts the component returned by c() to ReloadListener and calls onReload. Once attached,
 * getContext and onGetLayoutInflater hand out the wrapper rather than the host context.
 */
package com.valbemex.client.osiris.webViewFragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.webview.ReloadListener;

import com.valbemex.client.osiris.common.WebViewFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import sp.b_2;
import sp.c_2;

public abstract class Hilt_OrderHistoryWebViewFragment extends WebViewFragment implements b_2 {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * Returns null when there is no host context and the flag is false. The flag is only set here
   * right after the wrapper is built, so with it true the kept wrapper is returned.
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
    // The condition given to c_2.c holds for a first attach, or when the stored wrapper still
    // leads to this activity.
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
    // Only the first call builds the wrapper; it then stays for later attaches.
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Taken from the unwrapped host context at the moment the wrapper is built.
      disableGetContextFix = op.a_2.a(super.getContext());
    }
  }

  private void injectIfNecessary() {
    if (!injected) {
      // The flag is raised before onReload, so a second attach does not repeat the step.
      injected = true;
      ReloadListener listener = (ReloadListener) c();
      // the cast only checks the concrete fragment type
      OrderHistoryWebViewFragment fragment = (OrderHistoryWebViewFragment) this;
      listener.onReload();
    }
  }

  @Override
  public final Object c() {
    // Double-checked locking on the volatile field ensures that only one manager is ever built.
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
   // Binds the clone to a wrapper around the original inflater, so inflated views get that wrapper
   // as their context.
   return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
