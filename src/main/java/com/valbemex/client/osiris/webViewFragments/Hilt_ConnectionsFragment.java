/*
 * Gives ConnectionsFragment a Hilt context wrapper and a setup step that runs once on attach. Each
 * onAttach overload first calls ensureContextWrapper, which wraps the host context a single time,
 * and then injectIfNecessary. That step casts the component from c() to BackListener and calls
 * onBack. Afterwards, getContext and onGetLayoutInflater return the wrapper in place of the host
 * context.
 */
package com.valbemex.client.osiris.webViewFragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.webview.BackListener;

import com.valbemex.client.osiris.common.WebViewFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import sp.b_2;
import sp.c_2;

public abstract class Hilt_ConnectionsFragment extends WebViewFragment implements b_2 {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * While detached with the flag false, this returns null. Because the flag is assigned only right
   * after the wrapper is created, a true flag yields the kept wrapper.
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
    // Calling super first makes super.getContext() available to ensureContextWrapper below.
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // c_2.c is given true for a first attach, or when the stored wrapper still finds this same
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
    // Only the first attach builds a wrapper; later attaches keep it, hence the activity
    // comparison above.
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = op.a_2.a(super.getContext());
    }
  }

  private void injectIfNecessary() {
    if (!injected) {
      // Setting the flag before onBack means no later attach repeats the step.
      injected = true;
      BackListener listener = (BackListener) c();
      // the cast only checks the concrete fragment type
      ConnectionsFragment fragment = (ConnectionsFragment) this;
      listener.onBack();
    }
  }

  @Override
  public final Object c() {
    // Double-checked creation: only a missing manager takes the lock, and the recheck inside keeps
    // it to one instance.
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
   // The returned inflater is bound to a wrapper around the original inflater, which becomes the
   // context of views it inflates.
   return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
