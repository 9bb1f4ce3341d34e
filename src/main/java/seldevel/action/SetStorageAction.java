/*
 * Identifies the current user with the user id from Storage and the whole property map as
 * attributes. When the properties are null, execute does nothing and returns Unit.
 */
package seldevel.action;

import java.util.Map;

import app.inject.CartAdapter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import sdk.Appcues;
import sdk.Storage;

public final class SetStorageAction implements CartAdapter {
    public final Map<String, Object> properties;
    public final Storage storage;

    public SetStorageAction(Map<String, ? extends Object> mapProperties, Storage storage) {
        this.properties = (Map<String, Object>) mapProperties;
        this.storage = storage;
    }

    @Override // app.inject.CartAdapter
    public final Object execute(Appcues seldevel, Continuation<? super Unit> continuation) {
        Map<String, Object> map = this.properties;
        if (map != null) {
            // The map is passed whole; no keys are filtered out.
            seldevel.identify(this.storage.getUserId(), map);
        }
        return Unit.INSTANCE;
    }
}
