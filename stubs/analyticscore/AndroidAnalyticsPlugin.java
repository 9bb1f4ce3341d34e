// Adapter: Amplitude's LoggerProvider (com.amplitude.core.LoggerProvider) under the name the code
// uses: createLogger() gives the app's Logger, which getLogger() hands to Amplitude.
package analyticscore;

import com.amplitude.core.LoggerProvider;

public interface AndroidAnalyticsPlugin extends LoggerProvider {
    app.logging.Logger createLogger(com.amplitude.core.Amplitude amplitude);

    @Override
    default com.amplitude.common.Logger getLogger(com.amplitude.core.Amplitude amplitude) {
        final app.logging.Logger logger = createLogger(amplitude);
        return new com.amplitude.common.Logger() {
            // Amplitude's ConsoleLogger drops messages below its mode, but this mode is only
            // stored, and each message is forwarded whatever it is.
            private LogMode logMode = LogMode.INFO;

            @Override
            public LogMode getLogMode() {
                return logMode;
            }

            @Override
            public void setLogMode(LogMode mode) {
                logMode = mode;
            }

            @Override
            public void debug(String message) {
                logger.debug(message);
            }

            @Override
            public void error(String message) {
                logger.error(message);
            }

            @Override
            public void info(String message) {
                logger.info(message);
            }

            @Override
            public void warn(String message) {
                logger.log(message);
            }
        };
    }
}
