package app.experience;

/** The in-app guide SDK's experience; only its step reference is named (PayloadBuilder's request). */
public final class Experience {
    private Experience() {
    }

    public static final class Step {
        private Step() {
        }

        /** Which step an action points at. */
        public interface Reference {
        }
    }
}
