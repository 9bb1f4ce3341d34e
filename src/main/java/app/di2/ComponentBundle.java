package app.di2;

public final class ComponentBundle {
  public final AppComponent appComponent;
  public final NavigationComponent activityComponent;
  public final ActivityInjector fragmentComponent;

  public ComponentBundle(
      AppComponent appComponent,
      NavigationComponent activityComponent,
      ActivityInjector fragmentComponent) {
    // Fields are final and set once here, so a bundle never changes after it is built.
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
    this.fragmentComponent = fragmentComponent;
  }
}
