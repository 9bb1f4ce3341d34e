/*
 * Gives NotificationContentWebFragment a Hilt context wrapper and a setup step that runs once on
 * attach. Each onAttach overload calls ensureContextWrapper, which wraps the host context only the
 * first time, and then injectIfNecessary. That step casts the component from c() to ErrorListener
 * and calls onError. Afterwards, getContext and onGetLayoutInflater use the wrapper instead of the
 * host context.
 */
package com.valbemex.client.osiris.webViewFragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.webview.ErrorListener;

import com.valbemex.client.osiris.common.WebViewFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import sp.b_2;
import sp.c_2;

public abstract class Hilt_NotificationContentWebFragment extends WebViewFragment implements b_2 {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * Null only while detached with the flag false. Since the flag is assigned only right after the
   * wrapper exists, a true flag returns the kept wrapper.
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
    // super must run first so that super.getContext() is set when the wrapper is built.
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // c_2.c receives true on a first attach, or when the existing wrapper resolves to the same
    // activity.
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
    // Creates the wrapper once; later attaches keep the original.
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = op.a_2.a(super.getContext());
    }
  }

  private void injectIfNecessary() {
    if (!injected) {
      // Raising the flag before onError keeps the step to one run per instance.
      injected = true;
      ErrorListener listener = (ErrorListener) c();
      // the cast only checks the concrete fragment type
      NotificationContentWebFragment fragment = (NotificationContentWebFragment) this;
      listener.onError();
    }
  }

  @Override
  public final Object c() {
    // The lock is taken only while no manager exists, and the inner recheck stops a second one
    // from being created.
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
   // The clone's context is a wrapper built around the original inflater, so inflated views see
   // that wrapper.
   return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
