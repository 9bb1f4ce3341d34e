package app.profile.callbacks;

public interface Refreshable {
    /**
     * No result is returned, so callers cannot learn from this call whether refreshing succeeded.
     */
    void refresh();
}
