// Stand-in: the in-app guide SDK's experience state machine as its actions call it (state: the experience shown and
// its step; handle: a transition). No experience is ever shown by the stand-in.
package statemachine;

import experience.Experience;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class FeatureFlags {
    public final State state = new State();

    public Object handle(Transition transition, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    public static final class State {
        public Experience experience;
        public Integer stepIndex;

        public Experience getExperience() {
            return this.experience;
        }

        public Integer getStepIndex() {
            return this.stepIndex;
        }
    }
}
