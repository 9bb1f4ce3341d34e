/*
 * Connects PairingActivity to Hilt injection. The constructor registers a PairingActivityInjector
 * to run once a context is available. generatedComponent lazily builds one
 * ActivityComponentManager under a lock. The class also reports start and stop to the agent's
 * ApplicationStateMonitor.
 */
package com.valbemex.client.osiris.pairing;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.pairing.PairingActivityInjector;

@Instrumented
public abstract class Hilt_PairingActivity extends AppCompatActivity implements GeneratedComponentManager, TraceFieldInterface {
  /**
   * Volatile for the lock-free first check in generatedComponent.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_PairingActivity() {
    super();
    // Registered in the constructor so the injector runs when the activity's context becomes
    // available. For a ComponentActivity, that is early in onCreate.
    addOnContextAvailableListener(new PairingActivityInjector(this));
  }

  @Override
  public final Object generatedComponent() {
    // The check is repeated inside the lock so that only one manager is ever built.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final void _nr_setTrace(Trace nr_trace) {
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onStart() {
    super.onStart();
    // Reported after the superclass start; onStop reports the matching stop after its superclass
    // call.
    ApplicationStateMonitor.getInstance().activityStarted();
  }

  @Override
  public void onStop() {
    super.onStop();
    ApplicationStateMonitor.getInstance().activityStopped();
  }
}
