// Adapter: Timber (timber.log.Timber) under the name the circle image view logs by: INSTANCE is
// Timber.Forest; tag sets the next message's tag, error is e with a Throwable.
package app.logging;

public final class TaggedLogger {
    public static final Instance INSTANCE = new Instance();

    private TaggedLogger() {
    }

    public static final class Instance {
        public void tag(String tag) {
            timber.log.Timber.Forest.tag(tag);
        }

        public void error(Throwable t, String message, Object... args) {
            timber.log.Timber.Forest.e(t, message, args);
        }
    }
}
