package app.profile.callbacks;

public interface ProfileRefreshable {

    /**
     * The single callback for anything that can be told to refresh.
     */
    void refresh();
}
