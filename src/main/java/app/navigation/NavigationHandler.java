package app.navigation;

/** The in-app guide SDK's link/navigation handler, resolved from its Koin scope for HandlerAction; no member of it is called. */
public interface NavigationHandler {
}
