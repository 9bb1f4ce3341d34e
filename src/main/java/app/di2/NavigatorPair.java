package app.di2;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Pairs the app component with a navigation component built over it.
 */
public final class NavigatorPair implements ActivityComponentBuilder {
    public final AppComponent navigator;
    public final NavigationComponent component;

    public NavigatorPair(final AppComponent navigator,
                         final NavigationComponent component) {
        this.navigator = navigator;
        this.component = component;
    }

    /** The activity the built component injects; set before build. */
    public Activity activity;

    @Override
    public NavigatorPair activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    /** Builds the activity's component, tied to this pair's app and navigation components. */
    @Override
    public ActivityComponent build() {
        return new ActivityInjector(navigator, component, activity);
    }
}
