/*
 * Four-level text logging contract: log, debug, error and info.
 */
package app.logging;

public interface Logger {
    void log(String message);

    void debug(String message);

    void error(String message);

    void info(String message);
}
