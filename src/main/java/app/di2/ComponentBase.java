package app.di2;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;

/**
 * The activity-retained component as Hilt's managers see it: it hands out the retained lifecycle
 * and the builder of each activity's component. NavigationComponent supplies both.
 */
public abstract class ComponentBase implements ActivityRetainedComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    dagger.hilt.internal.GeneratedComponent {

  public abstract mp.a_2 getSharedDependency();

  public abstract NavigatorPair createNavigationComponentPair();

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    // Hilt clears it as its own RetainedLifecycleImpl, which qp.f_2 holds.
    return ((qp.f_2) getSharedDependency()).lifecycle;
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    return createNavigationComponentPair();
  }
}
