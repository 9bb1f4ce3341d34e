package app.portal;

/**
 * One single-sign-on identity provider of the program, as SsoConfig pairs them from the login
 * config's "ssoIdPs": the URL its login starts at, and the label shown on its button.
 */
public final class SsoProvider {
    public final String url;
    public final String label;

    public SsoProvider(String url, String label) {
        this.url = url;
        this.label = label;
    }
}
