/*
 * Immutable query parameters for a celebrations request: type, visibility, page and page size,
 * with value equality and hashing over all four. The public constructor fills the page and page
 * size from a defaults bitmask. The of factory takes both values as given, through a private
 * constructor.
 */
package celebrations;

import app.recognition.spec.RecognitionBase;

import kotlin.jvm.internal.Intrinsics;

public final class CelebrationsSpecification extends RecognitionBase {

    public final String celebrationType;
    public final String celebrationVisibility;
    public final int page;
    public final int pageSize;

    // Bit 4 of defaultsMask selects the default page (1); bit 8 selects the default page size (50), otherwise it is 0
    public CelebrationsSpecification(String celebrationType, String celebrationVisibility, int page, int defaultsMask) {
        this.celebrationType = celebrationType;
        this.celebrationVisibility = celebrationVisibility;
        // Example: page 7 with mask 4 gives page 1, while mask 0 or mask 8 keeps page 7.
        this.page = (defaultsMask & 4) != 0 ? 1 : page;
        // No page size is taken from the caller here. Mask 8 gives 50, mask 12 gives page 1 and
        // size 50, and any mask without bit 8 gives size 0.
        this.pageSize = (defaultsMask & 8) != 0 ? 50 : 0;
    }

    /** A specification with the given page and page size (no defaults). */
    public static CelebrationsSpecification of(String celebrationType, String celebrationVisibility, int page, int pageSize) {
        return new CelebrationsSpecification(celebrationType, celebrationVisibility, page, pageSize, 0);
    }

    /**
     * The trailing int is ignored; it only makes this signature differ from the public mask
     * constructor.
     */
    private CelebrationsSpecification(String celebrationType, String celebrationVisibility, int page, int pageSize, int unused) {
        this.celebrationType = celebrationType;
        this.celebrationVisibility = celebrationVisibility;
        this.page = page;
        this.pageSize = pageSize;
    }

    @Override
    public int hashCode() {
        // Combines the four fields with the multiply-by-31 scheme, in the same order that equals
        // compares them, so equal specifications hash alike.
        return (((((celebrationType.hashCode() * 31)
                + celebrationVisibility.hashCode()) * 31)
                + page) * 31)
                + pageSize;
    }

    @Override
    public String toString() {
        return "CelebrationsSpecification(celebrationType=" + celebrationType + ", celebrationVisibility=" + celebrationVisibility + ", page=" + page + ", pageSize=" + pageSize + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CelebrationsSpecification)) return false;

        CelebrationsSpecification celebrationsSpecification = (CelebrationsSpecification) obj;
        // Intrinsics.areEqual is null-safe, so two null types compare as equal here.
        if (!Intrinsics.areEqual(celebrationType, celebrationsSpecification.celebrationType)) return false;
        if (!Intrinsics.areEqual(celebrationVisibility, celebrationsSpecification.celebrationVisibility)) return false;
        if (page != celebrationsSpecification.page) return false;
        return pageSize == celebrationsSpecification.pageSize;
    }

}
