/*
 * Immutable value pairing a uuid string with a newsfeedConfigIds string, compared by value over
 * both fields. The no-argument constructor supplies two empty strings. toString starts with the
 * class name followed by both fields.
 */
package app.newsfeed2;

import androidx.activity.n_2;


import kotlin.jvm.internal.Intrinsics;

public final class UpdateNewsfeedConfigurationSpecification {
    public final String uuid;
    public final String newsfeedConfigIds;

    public UpdateNewsfeedConfigurationSpecification(String uuid, String newsfeedConfigIds) {
        // A null argument is rejected here, so neither field is ever null and equals and hashCode
        // can use them directly.
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(newsfeedConfigIds, "newsfeedConfigIds");
        this.uuid = uuid;
        this.newsfeedConfigIds = newsfeedConfigIds;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("UpdateNewsfeedConfigurationSpecification(uuid=");
        builder.append(this.uuid);
        builder.append(", newsfeedConfigIds=");
        return n_2.b(builder, this.newsfeedConfigIds, ")");
    }

    public UpdateNewsfeedConfigurationSpecification() {
        this("", "");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateNewsfeedConfigurationSpecification)) {
            return false;
        }
        UpdateNewsfeedConfigurationSpecification updateNewsfeedConfigurationSpecification = (UpdateNewsfeedConfigurationSpecification) obj;
        // Both fields must match; the identity check above is only a shortcut.
        return Intrinsics.areEqual(this.uuid, updateNewsfeedConfigurationSpecification.uuid) && Intrinsics.areEqual(this.newsfeedConfigIds, updateNewsfeedConfigurationSpecification.newsfeedConfigIds);
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the uuid hash plus the ids hash, so equal instances always share a
        // hash.
        return this.newsfeedConfigIds.hashCode() + (this.uuid.hashCode() * 31);
    }
}
