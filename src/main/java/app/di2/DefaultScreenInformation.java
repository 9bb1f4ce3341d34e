package app.di2;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Builds the activity-retained component (NavigationComponent) over the app component. The app
 * component returns a new one from each newServiceComponentBuilder call.
 */
public final class DefaultScreenInformation implements ActivityRetainedComponentBuilder {
  public final AppComponent appComponent;

  public SavedStateHandleHolder savedStateHandleHolder;

  public DefaultScreenInformation(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public DefaultScreenInformation savedStateHandleHolder(SavedStateHandleHolder holder) {
    this.savedStateHandleHolder = holder;
    return this;
  }

  @Override
  public ActivityRetainedComponent build() {
    return new NavigationComponent(appComponent);
  }
}
