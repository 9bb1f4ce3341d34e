package app.storage;

import sdk.Storage;

/** The in-app guide SDK's storage of the current user (sdk.Storage) under the name its Koin scope resolves it by for the set-storage action. */
public class StorageHandler extends Storage {
}
