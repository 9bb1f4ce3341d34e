package app.action;

import app.experience.Experience;
import app.experience.ExperienceHandler;
import app.state.StateHandler;

import java.util.Map;

/** An in-app guide action for one request (a step, an event name and the action's category and type), over the SDK's experience and state handlers (built by app.inject.ProcessorFactory). */
public final class ProcessorAction {
    public final Map<String, Object> config;
    public final Request request;
    public final ExperienceHandler experienceHandler;
    public final StateHandler stateHandler;

    public ProcessorAction(Map<String, Object> config, Request request, ExperienceHandler experienceHandler, StateHandler stateHandler) {
        this.config = config;
        this.request = request;
        this.experienceHandler = experienceHandler;
        this.stateHandler = stateHandler;
    }

    /** What PayloadBuilder hands the factory: the step, the event name, the category and the type. */
    public static final class Request {
        public final Experience.Step.Reference step;
        public final String eventName;
        public final String category;
        public final String type;

        public Request(Experience.Step.Reference step, String eventName, String category, String type) {
            this.step = step;
            this.eventName = eventName;
            this.category = category;
            this.type = type;
        }
    }
}
