package birthdays;

import celebration.CelebrationItemData;

import celebrations.PaginationState;

import q0.d3;

import kotlin.jvm.functions.Function2;

import yq.Intrinsics;
import yq.Lambda;

// Stable key for a celebration, built from the current page, its position and the celebration id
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
        Intrinsics.f(celebration, "celebration");
        // Page 2, index 7 and id abc give 2_7_abc. The index keeps keys distinct when ids repeat,
        // and every key changes when the page changes.
        return BirthdaysScreenKt.getUiState(uiState).currentPage + "_" + intValue + "_" + celebration.upcomingCelebration.getId();
    }
}
