package app.state;

import statemachine.FeatureFlags;

/** The in-app guide SDK's experience state machine (statemachine.FeatureFlags) under the name its Koin scope resolves it by for the step, form and presentation actions. */
public class StateHandler extends FeatureFlags {
}
