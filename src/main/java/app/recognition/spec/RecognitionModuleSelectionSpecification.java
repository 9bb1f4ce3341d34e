/*
 * Carries the nominee string and a user-id flag for a module lookup, with equality, hash code and
 * text form over both fields.
 */
package app.recognition.spec;

import kotlin.jvm.internal.Intrinsics;

public final class RecognitionModuleSelectionSpecification {
    public final String nominees;
    public final boolean useUserIds;

    public RecognitionModuleSelectionSpecification() {
        this(null, 3);
    }

    /**
     * useUserIds comes only from bit 2 of mask, not from an argument. Bit 1 swaps nominees for an
     * empty string before the non-null check. So the no-argument mask 3 gives empty nominees with
     * useUserIds true, and mask 0 keeps the given nominees with false.
     */
    public RecognitionModuleSelectionSpecification(String nominees, int mask) {
        if ((mask & 1) != 0) {
            nominees = "";
        }
        boolean useUserIds = (mask & 2) != 0;
        Intrinsics.checkNotNullParameter(nominees, "nominees");
        this.nominees = nominees;
        this.useUserIds = useUserIds;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecognitionModuleSelectionSpecification)) {
            return false;
        }
        RecognitionModuleSelectionSpecification recognitionModuleSelectionSpecification = (RecognitionModuleSelectionSpecification) obj;
        if (!Intrinsics.areEqual(this.nominees, recognitionModuleSelectionSpecification.nominees)) {
            return false;
        }
        if (this.useUserIds != recognitionModuleSelectionSpecification.useUserIds) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return (this.nominees.hashCode() * 31) + (this.useUserIds ? 1 : 0);
    }

    public final String toString() {
        return "RecognitionModuleSelectionSpecification(nominees=" + this.nominees + ", useUserIds=" + this.useUserIds + ")";
    }
}
