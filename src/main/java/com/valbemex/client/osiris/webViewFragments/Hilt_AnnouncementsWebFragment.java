/*
 * Gives AnnouncementsWebFragment a Hilt context wrapper and a one-time setup step that runs on
 * attach. Each onAttach overload calls ensureContextWrapper, which builds the wrapper once, and
 * then injectIfNecessary. That step casts the component from c() to RefreshListener and calls
 * onRefresh. Afterwards, getContext and onGetLayoutInflater hand out the wrapper instead of the
 * host context.
 */
package com.valbemex.client.osiris.webViewFragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.webview.RefreshListener;

import com.valbemex.client.osiris.common.WebViewFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import sp.b_2;
import sp.c_2;

public abstract class Hilt_AnnouncementsWebFragment extends WebViewFragment implements b_2 {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * Returns null only while detached with the flag false. Here the flag is assigned only right
   * after the wrapper is built, so when it is true the kept wrapper is returned even with no host
   * context.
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
    // super runs first so that super.getContext() is set before ensureContextWrapper reads it.
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // c_2.c receives whether this is a first attach or the stored wrapper still leads to this same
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
    // Runs once, so a later attach reuses the first wrapper; that is why onAttach(Activity)
    // compares activities.
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = op.a_2.a(super.getContext());
    }
  }

  private void injectIfNecessary() {
    if (!injected) {
      // Set before the call, so attaching again or running both overloads performs the step only
      // once.
      injected = true;
      RefreshListener listener = (RefreshListener) c();
      // the cast only checks the concrete fragment type
      AnnouncementsWebFragment fragment = (AnnouncementsWebFragment) this;
      listener.onRefresh();
    }
  }

  @Override
  public final Object c() {
    // Double-checked locking: the lock is taken only while no manager exists, and the inner check
    // stops two threads from each creating one.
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
   // Views inflated by the clone get a wrapper built around the original inflater as their
   // context.
   return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
