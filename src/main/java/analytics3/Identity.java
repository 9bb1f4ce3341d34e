/*
 * Value object for a user's identity, made of user id, device id and user properties, and compared
 * and hashed by all three fields. The mask constructor picks defaults bit by bit, and
 * IdentityStore keeps the current one.
 */
package analytics3;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

public final class Identity {
    public final String userId;
    public final String deviceId;
    public final Map<String, Object> userProperties;

    public Identity(String userId, String deviceId, Map<String, ? extends Object> userProperties) {
        Intrinsics.checkNotNullParameter(userProperties, "userProperties");
        this.userId = userId;
        this.deviceId = deviceId;
        this.userProperties = (Map<String, Object>) userProperties;
    }

    /**
     * Bit 1 forces userId to null, bit 2 forces deviceId to null and bit 4 supplies an empty
     * property map. Without bit 4 the map is null, which checkNotNullParameter in the primary
     * constructor rejects. Example: mask 7 gives (null, null, empty map).
     */
    public Identity(String userId, String deviceId, int mask) {
        this((mask & 1) != 0 ? null : userId,
                (mask & 2) != 0 ? null : deviceId,
                (mask & 4) != 0 ? MapsKt.emptyMap() : null
        );

    }

    public Identity() {
        this(null, null, 7);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Identity)) {
            return false;
        } else {
            Identity other = (Identity) o;
            if (!Intrinsics.areEqual(userId, other.userId)) return false;
            if (!Intrinsics.areEqual(deviceId, other.deviceId)) return false;
            if (!Intrinsics.areEqual(userProperties, other.userProperties)) return false;
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Computes (userIdHash * 31 + deviceIdHash) * 31 + userProperties.hashCode(), using 0 for
        // a null id. For the default identity both ids are null and the empty map hashes to 0, so
        // the result is 0.
        return userProperties.hashCode()
                + ((((userId == null ? 0 : userId.hashCode())
                * 31)
                + (deviceId == null ? 0 : deviceId.hashCode()))
                * 31
        );
    }

    @Override
    public final String toString() {
        return "Identity(userId=" + userId + ", deviceId=" + deviceId + ", userProperties=" + userProperties + ")";
    }
}
