/*
 * Holds one shared int constant, DEFAULT_VALUE, set to zero.
 */
package app.analytics;

public final class Constants {
    public static final int DEFAULT_VALUE = 0;
}
