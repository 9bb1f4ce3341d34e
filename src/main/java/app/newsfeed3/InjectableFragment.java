/*
 * Fragment base that supplies a lazily created component and a wrapped context. generatedComponent
 * builds the FragmentComponentManager on first use. Both onAttach overloads create the context
 * wrapper and then run the FragmentInjector from that component once. getContext and
 * onGetLayoutInflater hand out the wrapped context rather than the raw one.
 */
package app.newsfeed3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.valbemex.client.activity.BaseFragment;
import com.valbemex.client.activity.newsfeed.EventFragment;

import app.di.GeneratedComponentHolder;
import dagger.hilt.internal.Preconditions;
import app.fragment.FragmentContextFix;
import app.viewmodel.ViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class InjectableFragment
  extends BaseFragment
  implements GeneratedComponentHolder
{
  /**
   * Holds the isFragmentContext result for the base context seen when the wrapper was built;
   * getContext reads it.
   */
  public boolean injected;
  /**
   * Volatile so that the double-checked creation in generatedComponent publishes a fully built
   * manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  public final Object lock = new Object();
  public boolean injectedFlag = false;

  /**
   * Builds the wrapper only on the first call, so later calls keep the first base context.
   */
  private void initContextWrapper() {
    if (this.contextWrapper == null) {
      this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.injected = FragmentContextFix.isFragmentContext(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (this.componentManager == null) {
      synchronized (this.lock) {
        if (this.componentManager == null)
          this.componentManager = new FragmentComponentManager(this);
      }
    }
    return this.componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // When the base context is null and injected is false, this returns null. Otherwise the
    // wrapper is created if needed and returned.
    if (super.getContext() == null && !this.injected) {
      return null;
    }
    this.initContextWrapper();
    return this.contextWrapper;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.initContextWrapper();
    // injectedFlag limits injection to one run, even when both onAttach overloads fire.
    if (!this.injectedFlag) {
      this.injectedFlag = true;
      FragmentInjector injector = (FragmentInjector) this.generatedComponent();
      EventFragment fragment = (EventFragment) this;
      injector.inject();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
    // The inflater is cloned over a wrapper context, so the views it inflates get that context.
    return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
    // Throws IllegalStateException when an existing wrapper belongs to a different activity, that
    // is, when this fragment instance is attached again to another activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity((Context) wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!this.injectedFlag) {
      this.injectedFlag = true;
      FragmentInjector injector = (FragmentInjector) this.generatedComponent();
      EventFragment fragment = (EventFragment) this;
      injector.inject();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
  }
}
