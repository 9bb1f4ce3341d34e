/*
 * Asks the screen to open one celebration, held as a non-null Celebration; equality and hash come
 * from that celebration alone.
 */
package app.celebrations.state;

import com.valbemex.client.dto.newsfeed.Celebration;

import kotlin.jvm.internal.Intrinsics;

/**
* Represents a state indicating the intent to navigate to a specific celebration item.
*/
public final class NavigateToCelebrationState extends CelebrationsState {
    public final Celebration celebration;

    public NavigateToCelebrationState(Celebration celebration) {
        super();
        // Rejects null at construction, so hashCode can call celebration.hashCode() without a null
        // check.
        Intrinsics.checkNotNullParameter(celebration, "celebration");
        this.celebration = celebration;
    }

    @Override public String toString() {
        // The text uses the label NavigateToCelebration rather than the class name.
        return "NavigateToCelebration(celebration=" + celebration + ")";
    }

    @Override public int hashCode() {
        return celebration.hashCode();
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NavigateToCelebrationState)) return false;
        NavigateToCelebrationState navigateToCelebration = (NavigateToCelebrationState) other;
        if (!Intrinsics.areEqual(celebration, navigateToCelebration.celebration)) return false;
        return true;
    }
}
