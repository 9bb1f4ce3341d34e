/*
 * Base activity that attaches dependency injection and reports its start and stop to the
 * monitoring agent. The constructor registers an ActivityInjectListener, which runs once a context
 * becomes available; c lazily builds one ActivityComponentManager and returns its component. The
 * view-model factory is the result of qp.a_2.a applied to the default factory.
 */
package com.valbemex.client.osiris;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.osiris.ui.ActivityInjectListener;

@Instrumented
public abstract class Hilt_OsirisContainerActivity extends AppCompatActivity implements sp.b_2, TraceFieldInterface {

  /**
   * volatile together with componentLock lets c use double-checked creation, so racing threads
   * still end up sharing a single manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_OsirisContainerActivity() {
    super();
    // Registered in the constructor so the listener is in place before the activity receives its
    // context.
    addOnContextAvailableListener(new ActivityInjectListener(this));
  }

  @Override
  public final Object c() {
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
  public final void _nr_setTrace(Trace trace) {}

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return qp.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onStart() {
    super.onStart();
    // Each start report here is paired with the stop report in onStop, both made after the
    // framework callback.
    ApplicationStateMonitor.getInstance().activityStarted();
  }

  @Override
  public void onStop() {
    super.onStop();
    ApplicationStateMonitor.getInstance().activityStopped();
  }
}
