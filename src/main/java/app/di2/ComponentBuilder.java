/*
 * Collects a SavedStateHandle and a ViewModelLifecycle through chained setters that each return
 * this, then build creates a new ViewModelFactory from the application and navigation components
 * fixed at construction.
 */
package app.di2;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;

public final class ComponentBuilder implements pp.ComponentBuilderContract {
  public final AppComponent appComponent;
  public final NavigationComponent navigationComponent;

  public ComponentBuilder(AppComponent appComponent, NavigationComponent navigationComponent) {
    this.appComponent = appComponent;
    this.navigationComponent = navigationComponent;
  }

  public SavedStateHandle savedStateHandle;

  public ViewModelLifecycle viewModelLifecycle;

  /**
   * Setters may be called in any order or repeated; the last value given is kept.
   */
  public ComponentBuilder savedStateHandle(SavedStateHandle handle) {
    this.savedStateHandle = handle;
    return this;
  }

  public ComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
    this.viewModelLifecycle = lifecycle;
    return this;
  }

  /** Builds the view model component, whose providers build each view model on request. */
  public ViewModelFactory build() {
    return new ViewModelFactory(appComponent, navigationComponent);
  }
}
