/*
 * Gives the product detail activity a Hilt ActivityComponentManager, built on first request
 * through c(), and reports the activity's start and stop to the New Relic ApplicationStateMonitor.
 * The constructor registers a ProductDetailInjectionListener to run once the activity's context is
 * available.
 */
package com.valbemex.client.osiris.marketplace;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import lo.a_2;

import oo.b_2;

import listeners.ProductDetailInjectionListener;

@Instrumented
public abstract class Hilt_ProductDetailActivity extends AppCompatActivity
  implements b_2, TraceFieldInterface
{
  public volatile ActivityComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;

  public Hilt_ProductDetailActivity()
  {
    // Registered in the constructor, so the listener is in place before any context-available
    // callback fires.
    addOnContextAvailableListener(new ProductDetailInjectionListener(this));
  }

  @Override
  public final Object c()
  {
    // Double-checked creation under componentManagerLock; the volatile field lets later calls skip
    // the lock.
    if (componentManager == null)
      synchronized (componentManagerLock)
      {
        if (componentManager == null)
          componentManager = new ActivityComponentManager(this);
      }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    return a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onStart()
  {
    super.onStart();
    // Called after super.onStart, so the monitor learns of the start once the activity has
    // started.
    ApplicationStateMonitor.getInstance().activityStarted();
  }

  @Override
  public final void onStop()
  {
    super.onStop();
    ApplicationStateMonitor.getInstance().activityStopped();
  }

  @Override
  public final void _nr_setTrace(Trace paramTrace)
  {
  }
}
