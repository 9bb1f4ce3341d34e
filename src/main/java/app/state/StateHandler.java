package app.state;

/** The in-app guide SDK's experience state handler, resolved from its Koin scope for the step, form and presentation actions; no member of it is called. */
public interface StateHandler {
}
