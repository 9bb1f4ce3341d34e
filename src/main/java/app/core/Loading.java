package app.core;

/**
 * Stateless in-progress outcome. unwrap treats it as a failure, like any non-Success outcome.
 */
public final class Loading extends Outcome {

    public static final Loading INSTANCE;

    /**
     * The constructor is private, so INSTANCE is the only Loading that exists.
     */
    private Loading() {
        super();
    }

    static {
        Loading instance = new Loading();
        INSTANCE = instance;
    }
}
