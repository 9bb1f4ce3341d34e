// Stand-in: the in-app guide SDK's state machine transitions that its step action sends.
package statemachine;

public abstract class Transition {
    public static final class StartStep extends Transition {
        public final StepReference stepReference;

        public StartStep(StepReference stepReference) {
            this.stepReference = stepReference;
        }
    }
}
