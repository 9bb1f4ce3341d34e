/*
 * Immutable pair carrying a contact value and whether that value is a phone number; equality and
 * hashing use both fields.
 */
package app.profile;

import kotlin.jvm.internal.Intrinsics;

public final class ContactNavigationData {

    public final String contactData;
    public final boolean isPhoneNumber;

    /**
     * The no-arg form yields an empty contact value that is flagged as not a phone number.
     */
    public ContactNavigationData() {
        this("", false);
    }

    public ContactNavigationData(String contactData, boolean isPhoneNumber) {
        // Null is refused here, so hashCode can call contactData.hashCode() directly.
        Intrinsics.checkNotNullParameter(contactData, "contactData");
        this.contactData = contactData;
        this.isPhoneNumber = isPhoneNumber;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactNavigationData)) {
            return false;
        }
        ContactNavigationData contactNavigationData = (ContactNavigationData) obj;
        return Intrinsics.areEqual(this.contactData, contactNavigationData.contactData) && this.isPhoneNumber == contactNavigationData.isPhoneNumber;
    }

    @Override
    public int hashCode() {
        // For example, contactData hashing to 5 with isPhoneNumber true gives 5*31+1 = 156.
        return (this.contactData.hashCode() * 31) + (this.isPhoneNumber ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ContactNavigationData(contactData=" + this.contactData + ", isPhoneNumber=" + this.isPhoneNumber + ")";
    }
}
