package app.presentation;

/** The in-app guide SDK's presentation handler, resolved from its Koin scope for the presentation actions; no member of it is called. */
public interface PresentationHandler {
}
