package app.storage;

/** The in-app guide SDK's storage, resolved from its Koin scope for the set-storage action; no member of it is called. */
public interface StorageHandler {
}
