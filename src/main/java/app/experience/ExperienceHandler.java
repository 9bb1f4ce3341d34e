package app.experience;

/** The in-app guide SDK's experience handler, resolved from its Koin scope for the processor and form actions; no member of it is called. */
public interface ExperienceHandler {
}
