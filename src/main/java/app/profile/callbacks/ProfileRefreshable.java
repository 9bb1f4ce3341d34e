package app.profile.callbacks;

public interface ProfileRefreshable {

    /**
     * The profile photo fragment's injector (its Hilt base calls it once, on attach).
     */
    void refresh3();
}
