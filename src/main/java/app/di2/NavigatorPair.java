package app.di2;

/**
 * Pairs the app component with a navigation component built over it.
 */
public final class NavigatorPair {
    public final AppComponent navigator;
    public final NavigationComponent component;

    public NavigatorPair(final AppComponent navigator,
                         final NavigationComponent component) {
        this.navigator = navigator;
        this.component = component;
    }
}
