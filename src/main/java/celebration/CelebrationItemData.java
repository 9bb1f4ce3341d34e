/*
 * Immutable value holder bundling display data for one celebration entry together with a
 * Celebration2; equals, hashCode and toString all cover every field, so instances built from equal
 * parts compare equal, hash alike and print the same.
 */
package celebration;

import app.celebrations.state.CelebrationIcon;
import app.model3.Celebration2;

import kotlin.jvm.internal.Intrinsics;

public final class CelebrationItemData {
    public final String title;
    public final int years;
    public final CelebrationState timeLeft;
    /**
     * The only field hashCode treats as nullable; it contributes 0 when null.
     */
    public final String profilePhoto;
    public final CelebrationIcon celebrationIconToShow;
    public final Celebration2 upcomingCelebration;

    public CelebrationItemData(
            String title,
            int years,
            CelebrationState timeLeft,
            String profilePhoto,
            CelebrationIcon celebrationIconToShow,
            Celebration2 upcomingCelebration) {
        this.title = title;
        this.years = years;
        this.timeLeft = timeLeft;
        this.profilePhoto = profilePhoto;
        this.celebrationIconToShow = celebrationIconToShow;
        this.upcomingCelebration = upcomingCelebration;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CelebrationItemData)) {
            return false;
        }
        CelebrationItemData other = (CelebrationItemData) o;
        // Intrinsics.areEqual is null-safe, so equals itself tolerates null in any field.
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (years != other.years) {
            return false;
        }
        if (!Intrinsics.areEqual(timeLeft, other.timeLeft)) {
            return false;
        }
        if (!Intrinsics.areEqual(profilePhoto, other.profilePhoto)) {
            return false;
        }
        if (!Intrinsics.areEqual(celebrationIconToShow, other.celebrationIconToShow)) {
            return false;
        }
        if (!Intrinsics.areEqual(upcomingCelebration, other.upcomingCelebration)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold in declaration order that wraps on int overflow. With every field
        // hash 1, years 2 and no photo: (1*31+2)*31 = 1023, then 31744, 984064, 30506015 and
        // finally 30506016. title, timeLeft, celebrationIconToShow and upcomingCelebration are
        // dereferenced directly, so each must be non-null here.
        int result = (title.hashCode() * 31 + years) * 31;
        result = (timeLeft.hashCode() + result) * 31;
        result = (result + (profilePhoto == null ? 0 : profilePhoto.hashCode())) * 31;
        result = (celebrationIconToShow.hashCode() + result) * 31;
        return upcomingCelebration.hashCode() + result;
    }

    @Override
    public String toString() {
        return "CelebrationItemData(title=" + title + ", years=" + years + ", timeLeft=" + timeLeft
                + ", profilePhoto=" + profilePhoto + ", celebrationIconToShow=" + celebrationIconToShow
                + ", upcomingCelebration=" + upcomingCelebration + ")";
    }
}
