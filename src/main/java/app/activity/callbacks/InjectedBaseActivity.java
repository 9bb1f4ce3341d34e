/*
 * Base activity that gets its dependencies injected through a lazily created component manager as
 * soon as a context is available. It also wraps the default ViewModel factory and reports start
 * and stop to the application state monitor. The constructor registers ContextAvailableListener,
 * which calls inject. Injection runs at most once per instance and needs the concrete activity to
 * also be a BaseActivity.
 */
package app.activity.callbacks;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.valbemex.client.activity.BaseActivity;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import components.GeneratedComponentHolder;
import lifecycle.ViewModelFactories;

@Instrumented
public abstract class InjectedBaseActivity extends AppCompatActivity implements GeneratedComponentHolder, TraceFieldInterface {
    /**
     * Volatile so that the unlocked null check in componentManager sees a fully built instance.
     */
    public volatile dagger.hilt.android.internal.managers.a_2 component;
    /**
     * Lock used only for creating component.
     */
    public final Object lock = new Object();
    /**
     * Set before the injection call, so a re-entrant inject returns early instead of injecting
     * twice.
     */
    public boolean injected = false;

    public InjectedBaseActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    @Override // components.GeneratedComponentHolder
    public final Object componentManager() {
        // Lazily create the component manager with double-checked locking
        if (this.component == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an instance.
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return this.component.c();
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ActivityCallback injectable = (ActivityCallback) componentManager();
            // The cast throws ClassCastException unless the concrete class extends BaseActivity.
            injectable.onActivityReady((BaseActivity) this);
        }
    }

    @Override
    public final void _nr_setTrace(Trace trace) {
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each activityStarted here is paired with the activityStopped call in onStop.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }
}
