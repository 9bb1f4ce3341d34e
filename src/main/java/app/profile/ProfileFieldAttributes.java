/*
 * Immutable record of one profile field's name and whether that field is editable, with value
 * equality on both fields.
 */
package app.profile;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileFieldAttributes {

    public final String fieldName;
    public final boolean isEditable;

    public ProfileFieldAttributes(String fieldName, boolean isEditable) {
        Intrinsics.checkNotNullParameter(fieldName, "fieldName");
        this.fieldName = fieldName;
        this.isEditable = isEditable;
    }

    @Override
    public boolean equals(Object obj) {
        // When obj is the same instance, the field checks are skipped and the method falls through
        // to true.
        if (this != obj) {
            if (!(obj instanceof ProfileFieldAttributes)) {
                return false;
            }
            ProfileFieldAttributes profileFieldAttributes = (ProfileFieldAttributes) obj;
            if (!Intrinsics.areEqual(this.fieldName, profileFieldAttributes.fieldName) || this.isEditable != profileFieldAttributes.isEditable) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, a field name hashing to 2 that is editable gives 2*31+1 = 63.
        return (this.fieldName.hashCode() * 31) + (this.isEditable ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ProfileFieldAttributes(fieldName=" + this.fieldName + ", isEditable=" + this.isEditable + ")";
    }
}
