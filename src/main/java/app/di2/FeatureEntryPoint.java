package app.di2;

import java.util.Set;

import components.Component;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import fragments.FragmentContextFix;
import app.session.SessionComponent;

/**
 * Joins these interfaces in one abstract type, and answers Hilt under its names for them.
 */
public abstract class FeatureEntryPoint implements ApplicationInjector, SessionComponent, FragmentContextFix.ContextListener, dagger.hilt.android.internal.managers.c_2.a_2, Component {

  public abstract DefaultScreenInformation newServiceComponentBuilder();

  public abstract Set<Boolean> getRegisteredFeatures();

  /** Hilt's managers build each activity's retained component through this. */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return newServiceComponentBuilder();
  }

  /** Hilt's fragments read whether the getContext fix is off through this. */
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return getRegisteredFeatures();
  }
}
