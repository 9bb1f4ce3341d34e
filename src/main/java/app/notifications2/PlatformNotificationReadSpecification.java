/*
 * Request object for marking a single notification as read. It holds the two identifiers plus a
 * read flag that the constructor always sets to true. Equality and hashing cover all three fields.
 */
package app.notifications2;

import androidx.lifecycle.y0_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Request to mark one notification as read. notificationId must parse as an Int; uuid is sent as
 * the input's id.
 */
public final class PlatformNotificationReadSpecification {
    public final boolean isMessageRead;
    public final String uuid;
    public final String notificationId;

    public PlatformNotificationReadSpecification(String str, String notificationId) {
        // No constructor takes this value, so every instance asks for read and never for unread.
        this.isMessageRead = true;
        this.uuid = str;
        this.notificationId = notificationId;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("PlatformNotificationReadSpecification(isMessageRead=");
        stringBuilder.append(this.isMessageRead);
        stringBuilder.append(", uuid=");
        stringBuilder.append(this.uuid);
        stringBuilder.append(", notificationId=");
        stringBuilder.append(this.notificationId);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    public final int hashCode() {
        boolean z = this.isMessageRead;
        // Starts from 31, the true flag times 31, then folds uuid through y0_2.a and adds
        // notificationId's hash. notificationId must be non-null for this to run.
        return this.notificationId.hashCode() + y0_2.a(this.uuid, (z ? 1 : 0) * 31, 31);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlatformNotificationReadSpecification)) {
            return false;
        }
        PlatformNotificationReadSpecification platformNotificationReadSpecification = (PlatformNotificationReadSpecification) obj;
        if (this.isMessageRead != platformNotificationReadSpecification.isMessageRead) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uuid, platformNotificationReadSpecification.uuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notificationId, platformNotificationReadSpecification.notificationId)) {
            return false;
        }
        return true;
    }
}
