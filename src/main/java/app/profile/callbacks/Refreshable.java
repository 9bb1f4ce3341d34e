package app.profile.callbacks;

public interface Refreshable {
    /**
     * The personal information fragment's injector (its Hilt base calls it once, on attach).
     */
    void refresh4();
}
