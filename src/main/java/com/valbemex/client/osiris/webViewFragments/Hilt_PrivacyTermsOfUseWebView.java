/*
 * Gives PrivacyTermsOfUseWebView a Hilt context wrapper and a one-time injection step run on
 * attach. Each onAttach overload calls ensureContextWrapper, which wraps the host context once,
 * and then injectIfNecessary. The injection step casts the component from c() to
 * PrivacyTermsOfUseWebView_GeneratedInjector and calls injectPrivacyTermsOfUseWebView. Afterwards,
 * getContext and onGetLayoutInflater return that wrapper instead of the host context.
 */
package com.valbemex.client.osiris.webViewFragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import injection.PrivacyTermsOfUseWebView_GeneratedInjector;

import com.valbemex.client.osiris.common.WebViewFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import sp.b_2;
import sp.c_2;

public abstract class Hilt_PrivacyTermsOfUseWebView extends WebViewFragment implements b_2 {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  /**
   * Volatile, so a manager built under the lock is seen by the unlocked check in c().
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * While there is no host context and the flag is false, this returns null. The flag is set here
   * only after the wrapper exists, so when it is true the kept wrapper is returned.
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
    // c_2.c receives true for a first attach, or when the kept wrapper resolves to this same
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
    // Builds the wrapper only once; later attaches reuse it.
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = op.a_2.a(super.getContext());
    }
  }

  private void injectIfNecessary() {
    if (!injected) {
      // Setting the flag first means injection happens once, even across repeated attaches.
      injected = true;
      PrivacyTermsOfUseWebView_GeneratedInjector injector = (PrivacyTermsOfUseWebView_GeneratedInjector) c();
      // the cast only checks the concrete fragment type
      PrivacyTermsOfUseWebView view = (PrivacyTermsOfUseWebView) this;
      injector.injectPrivacyTermsOfUseWebView();
    }
  }

  @Override
  public final Object c() {
    // The lock is entered only while no manager exists, and the recheck inside prevents a
    // duplicate.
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
   // Views inflated by the clone take the wrapper built around the original inflater as their
   // context.
   return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
