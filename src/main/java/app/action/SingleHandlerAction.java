package app.action;

import app.presentation.PresentationHandler;

import java.util.Map;

/** An in-app guide action over the SDK's presentation handler, configured by its properties (built by app.inject.SingleHandlerFactory). */
public final class SingleHandlerAction {
    public final Map<String, Object> config;
    public final PresentationHandler presentationHandler;

    public SingleHandlerAction(Map<String, Object> config, PresentationHandler presentationHandler) {
        this.config = config;
        this.presentationHandler = presentationHandler;
    }
}
