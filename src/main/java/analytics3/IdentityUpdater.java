/*
 * Stages changes to an Identity and then publishes them. The constructor copies the fields of a
 * starting Identity and applyOperations rewrites the staged user properties. commit builds a new
 * Identity and passes it to IdentityStore.setIdentity, so nothing reaches the store until commit
 * is called.
 */
package analytics3;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;

public final class IdentityUpdater {
    public final IdentityStore store;
    public String userId;
    public String deviceId;
    public Map<String, ? extends Object> userProperties;

    public IdentityUpdater(Identity identity, IdentityStore store) {
        this.store = store;
        this.userId = identity.userId;
        this.deviceId = identity.deviceId;
        this.userProperties = identity.userProperties;
    }

    public final void commit() {
        Identity newIdentity = new Identity(userId, deviceId, userProperties);
        store.setIdentity(newIdentity);
    }

    /**
     * Each key of operations names an operation and its value is a map of properties. $set copies
     * all entries in, $unset removes the listed keys and ignores their values, $clearAll empties
     * the map, and any other name changes nothing. The work happens on a mutable copy made by
     * toMutableMap, in the HashMap's iteration order. Returns this so calls can chain before
     * commit.
     */
    public final IdentityUpdater applyOperations(HashMap operations) {
        Map<String, Object> newUserProperties = MapsKt.toMutableMap(userProperties);
        for (Map.Entry operation : (Set<Map.Entry>) operations.entrySet()) {
            String operationName = (String) operation.getKey();
            Map propertiesToChange = (Map) operation.getValue();

            switch (operationName) {
                case "$set":
                    newUserProperties.putAll(propertiesToChange);
                    break;

                case "$unset":
                    for (Map.Entry<String, Object> propertyToUnset : ((Map<String, Object>) propertiesToChange).entrySet()) {
                        String key = propertyToUnset.getKey();
                        newUserProperties.remove(key);
                    }
                    break;

                case "$clearAll":
                    newUserProperties.clear();
                    break;
            }
        }
        userProperties = newUserProperties;
        return this;
    }
}
