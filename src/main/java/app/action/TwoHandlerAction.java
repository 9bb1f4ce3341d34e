package app.action;

import app.presentation.PresentationHandler;
import app.state.StateHandler;

import java.util.Map;

/** An in-app guide action over the SDK's state and presentation handlers, configured by its properties (built by app.inject.TwoHandlerFactory). */
public final class TwoHandlerAction {
    public final Map<String, Object> config;
    public final StateHandler stateHandler;
    public final PresentationHandler presentationHandler;

    public TwoHandlerAction(Map<String, Object> config, StateHandler stateHandler, PresentationHandler presentationHandler) {
        this.config = config;
        this.stateHandler = stateHandler;
        this.presentationHandler = presentationHandler;
    }
}
