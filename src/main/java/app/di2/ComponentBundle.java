/*
 * Carries the application, navigation and activity-level components into each FragmentInjector it
 * builds. fragment stores the fragment and returns this so the call chains into build, and every
 * build call creates a new injector.
 */
package app.di2;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

public final class ComponentBundle implements FragmentComponentBuilder {
  public final AppComponent appComponent;
  public final NavigationComponent activityComponent;
  /**
   * Passed to FragmentInjector as its parent, where it supplies the service provider and the view
   * model factory builder.
   */
  public final ActivityInjector fragmentComponent;

  public ComponentBundle(
      AppComponent appComponent,
      NavigationComponent activityComponent,
      ActivityInjector fragmentComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
    this.fragmentComponent = fragmentComponent;
  }

  /** The fragment the built component injects; set before build. */
  public Fragment fragment;

  @Override
  public ComponentBundle fragment(Fragment fragment) {
    this.fragment = fragment;
    return this;
  }

  @Override
  public FragmentInjector build() {
    return new FragmentInjector(appComponent, activityComponent, fragmentComponent);
  }
}
