/*
 * Immutable value holder pairing a program id and a list of point values with one source region
 * and a list of target regions. It provides field-wise equality, hashing and a readable text form.
 * The three reference fields are checked for null at construction, so equals and hashCode can use
 * them without null guards.
 */
package app.member.requests;

import androidx.activity.n_2;

import androidx.lifecycle.y0_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CrossRegionPointSpecification {
    public final String fromRegion;
    public final int programId;
    public final List<Integer> pointValue;
    public final List<String> toRegions;

    public CrossRegionPointSpecification(int programId, List<Integer> pointValue, String fromRegion, List<String> toRegions) {
        // pointValue, fromRegion and toRegions must be non-null, and a null among them makes
        // construction fail here; programId is an int and needs no check.
        Intrinsics.checkNotNullParameter(pointValue, "pointValue");
        Intrinsics.checkNotNullParameter(fromRegion, "fromRegion");
        Intrinsics.checkNotNullParameter(toRegions, "toRegions");
        this.programId = programId;
        this.pointValue = pointValue;
        this.fromRegion = fromRegion;
        this.toRegions = toRegions;
    }

    public final int hashCode() {
        // programId seeds the hash, then pointValue, fromRegion and toRegions are folded in, which
        // are the same four fields equals compares.
        return this.toRegions.hashCode() + y0_2.a(this.fromRegion, n_2.a(this.pointValue, this.programId * 31, 31), 31);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CrossRegionPointSpecification)) {
            return false;
        }
        CrossRegionPointSpecification crossRegionPointSpecification = (CrossRegionPointSpecification) obj;
        if (this.programId != crossRegionPointSpecification.programId) {
            return false;
        }
        // Lists compare element by element in order, so the same point values listed in a
        // different order make two specifications unequal.
        if (!Intrinsics.areEqual(this.pointValue, crossRegionPointSpecification.pointValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fromRegion, crossRegionPointSpecification.fromRegion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.toRegions, crossRegionPointSpecification.toRegions)) {
            return false;
        }
        return true;
    }

    public final String toString() {
        return "CrossRegionPointSpecification(programId=" + this.programId + ", pointValue=" + this.pointValue + ", fromRegion=" + this.fromRegion + ", toRegions=" + this.toRegions + ")";
    }
}
