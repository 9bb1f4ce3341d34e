package anniversaries;

import celebration.CelebrationItemData;

import celebrations.PaginationState;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import q0.d3;

/**
 * Builds the list key as "index_userId". The index keeps rows for the same user distinct, and
 * keys stay stable when the current page changes.
 */
public final class AnniversaryKeyFunction extends Lambda implements Function2 {
    public final d3<PaginationState> uiState;


    @Override
    public final Object invoke(Object index, Object celebration) {
        int iIntValue = ((Number) index).intValue();
        CelebrationItemData celebration2 = (CelebrationItemData) celebration;
        Intrinsics.checkNotNullParameter(celebration2, "celebration");

        return iIntValue + "_" + celebration2.upcomingCelebration.getUserId();
    }

    public AnniversaryKeyFunction(d3<PaginationState> uiState) {
        super(2);
        this.uiState = uiState;
    }
}
