package app.action;

import app.navigation.NavigationHandler;

import java.util.Map;

/** An in-app guide action over the SDK's navigation handler, configured by its properties (built by app.inject.HandlerFactory). */
public final class HandlerAction {
    public final Map<String, Object> config;
    public final NavigationHandler navigationHandler;

    public HandlerAction(Map<String, Object> config, NavigationHandler navigationHandler) {
        this.config = config;
        this.navigationHandler = navigationHandler;
    }
}
