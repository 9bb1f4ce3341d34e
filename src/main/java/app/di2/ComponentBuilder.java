package app.di2;

/**
 * Keeps the app and navigation components, each set once.
 */
public final class ComponentBuilder implements pp.ComponentBuilderContract {
  public final AppComponent appComponent;
  public final NavigationComponent navigationComponent;

  public ComponentBuilder(AppComponent appComponent, NavigationComponent navigationComponent) {
    this.appComponent = appComponent;
    this.navigationComponent = navigationComponent;
  }
}
