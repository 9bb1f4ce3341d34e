package birthdays;

import celebration.CelebrationItemData;

import celebrations.PaginationState;

import q0.d3;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Stable key for a celebration, built from its position and the celebration id
public final class CelebrationKeyFactory extends Lambda implements Function2 {
    public final d3<PaginationState> uiState;

    public CelebrationKeyFactory(d3<PaginationState> uiState) {
        super(2);
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object index, Object item) {
        int intValue = ((Number) index).intValue();
        CelebrationItemData celebration = (CelebrationItemData) item;
        Intrinsics.checkNotNullParameter(celebration, "celebration");
        // Index 7 and id abc give 7_abc. The index keeps keys distinct when ids repeat, and keys
        // stay stable when the page changes.
        return intValue + "_" + celebration.upcomingCelebration.getId();
    }
}
