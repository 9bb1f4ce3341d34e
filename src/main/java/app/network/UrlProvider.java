/*
 * Supplies a base URL string on demand through getUrl.
 */
package app.network;

public interface UrlProvider {
    String getUrl();
}
