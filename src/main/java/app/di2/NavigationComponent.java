/*
 * Holds the app-level component and supplies one mp.a_2 dependency and activity-component
 * builders. The constructor wraps a DefaultProvider with tp.a_2.a, and getSharedDependency reads
 * through that wrapper.
 */
package app.di2;

public final class NavigationComponent extends ComponentBase {

    public final AppComponent singletonComponent;
    public final NavigationComponent self = this;
    public kq.a_2<mp.a_2> dependencyProvider;


    public static final class DefaultProvider<T> implements kq.a_2<T> {

        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            return (T) new qp.f_2();
        }
    }

    public NavigationComponent(AppComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
        this.dependencyProvider = tp.a_2.a(new DefaultProvider<>());
    }


    @Override
    public final mp.a_2 getSharedDependency() {
        return dependencyProvider.get();
    }

    @Override
    public final NavigatorPair createNavigationComponentPair() {
        // Each call returns a new NavigatorPair tied to this component.
        return new NavigatorPair(singletonComponent, self);
    }
}
