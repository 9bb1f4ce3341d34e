// Adapter: Timber (timber.log.Timber) under the name logging.Timber: forest is Timber.Forest,
// info/debug/warning/error are i/d/w/e, exception and report are e with a Throwable.
package logging;

public final class Timber {
    public static final Forest forest = new Forest();

    private Timber() {
    }

    public static final class Forest {
        public void tag(String tag) {
            timber.log.Timber.Forest.tag(tag);
        }

        public void info(String message, Object... args) {
            timber.log.Timber.Forest.i(message, args);
        }

        public void debug(String message, Object... args) {
            timber.log.Timber.Forest.d(message, args);
        }

        public void warning(String message, Object... args) {
            timber.log.Timber.Forest.w(message, args);
        }

        public void error(String message, Object... args) {
            timber.log.Timber.Forest.e(message, args);
        }

        public void exception(Throwable t, String message, Object... args) {
            timber.log.Timber.Forest.e(t, message, args);
        }

        public void report(Throwable t, String message, Object... args) {
            timber.log.Timber.Forest.e(t, message, args);
        }
    }
}
