/*
 * Owns the application's component through Hilt's ApplicationComponentManager, whose supplier
 * creates an AppComponent. In onCreate it requests that component and calls injectApplication
 * once, guarded by injected, before the superclass onCreate runs.
 */
package app.di2;

import com.valbemex.client.PFAApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

public abstract class HiltBaseApplication extends MainApplication implements sp.GeneratedComponentHolder {

  public boolean injected = false;

  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(
          new ComponentSupplier() {
            @Override
            public Object get() {
              return new AppComponent();
            }
          });

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public final void onCreate() {
    // The flag stops a second onCreate call on the same object from injecting again.
    if (!injected) {
      injected = true;
      // The cast throws ClassCastException if the generated component is not an
      // ApplicationInjector.
      ApplicationInjector injector = (ApplicationInjector) generatedComponent();
      PFAApplication application = (PFAApplication) this;
      injector.injectApplication();
    }
    super.onCreate();
  }
}
