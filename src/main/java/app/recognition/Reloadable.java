/*
 * Declares one no-argument reload operation for implementers to provide.
 */
package app.recognition;

public interface Reloadable {
    void reload();
}
