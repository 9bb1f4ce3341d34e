/*
 * Field-less diffable item whose methods all work on constant values. getId gives null, any two
 * instances compare as equal and as having the same content, and toString prints a fixed text in
 * which every contact field is null.
 */
package app.profile;

import adapter.Diffable;

import kotlin.jvm.internal.Intrinsics;

public final class ContactInformationItem implements Diffable {

    @Override // adapter.Diffable
    public String getId() {
        return null;
    }

    @Override // adapter.Diffable
    public boolean isContentSame(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "item");
        // Only the type decides the result: any ContactInformationItem matches, since there are no
        // fields to compare.
        if (!(obj instanceof ContactInformationItem)) {
            return false;
        }
        ContactInformationItem contactInformationItem = (ContactInformationItem) obj;
        return Intrinsics.areEqual((Object) null, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactInformationItem)) {
            return false;
        }
        ((ContactInformationItem) obj).getClass();
        return Intrinsics.areEqual((Object) null, null) && Intrinsics.areEqual((Object) null, null) && Intrinsics.areEqual((Object) null, null) && Intrinsics.areEqual((Object) null, null);
    }

    @Override
    public int hashCode() {
        throw null;
    }

    @Override
    public String toString() {
        // The text is the same for every instance.
        return "ContactInformationData(email=null, mobileNumber=null, phoneNumber=null, phoneExtension=null, isEditable=false)";
    }
}
