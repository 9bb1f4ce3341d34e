package state;

/**
 * A library type named only in a helper R8 merged into {@code app.analytics.MiscUtils}
 * (createSavedStateHolder, which nothing calls); the type behind the name is not identified, so it
 * declares only the member that helper uses.
 */
public interface ValueStore {
    void store(Object value);
}
