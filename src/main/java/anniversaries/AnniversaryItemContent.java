/*
 * Draws row index of the anniversary list. It takes items[index], builds a plural label from its
 * years, shows a CelebrationCard wired to an AnniversaryClickAction, and then calls j0_2.a with a
 * full-width modifier.
 */
package anniversaries;

import androidx.activity.g0_2;

import com.valbemex.client.osiris.celebrations.viewmodel.CelebrationsViewModel;

import j0.j0_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import q0.i_2;

import z.b2_2;

import celebration.CelebrationItemData;

import celebrations.ui.CelebrationCardKt;

public final class AnniversaryItemContent extends Lambda implements Function4 {
    public final List items;


    public final CelebrationsViewModel viewModel;

    public AnniversaryItemContent(List items, CelebrationsViewModel viewModel) {
        super(4);
        this.items = items;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object itemScopeObj, Object indexObj, Object composer, Object changedObj) {
        a0.h_2 itemScope = (a0.h_2) itemScopeObj;
        int index = ((Number) indexObj).intValue();
        i_2 composer2 = (i_2) composer;
        int i10 = ((Number) changedObj).intValue();

        Intrinsics.checkNotNullParameter(itemScope, "$this$items");
        // The bits for itemScope and index are filled in only when the caller left them unset,
        // using composer2.I and composer2.i for each value.
        if ((i10 & 14) == 0) {
            i10 |= composer2.I(itemScope) ? 4 : 2;
        }
        if ((i10 & 112) == 0) {
            i10 |= composer2.i(index) ? 32 : 16;
        }

        // When the merged flags match and composer2.u() returns true, only composer2.y() runs and
        // no card is drawn in this call.
        if ((i10 & 731) == 146 && composer2.u()) {
            composer2.y();
        } else {
            // index comes from the items.size rows built over this same list, so get stays in
            // range.
            CelebrationItemData celebrationItem = (CelebrationItemData) items.get(index);
            String title = celebrationItem.title;

            Object[] objArr = {celebrationItem.years};
            i_2 composer3 = composer2;
            // years is both the plural quantity and the single format argument; for example, years
            // = 5 selects the form for 5 and fills it with 5.
            String strPluralStringResource = g0_2.B(com.valbemex.client.R.plurals.upcoming_type_anniversary, celebrationItem.years, objArr, composer3);

            CelebrationCardKt.CelebrationCard(
                    title,
                    strPluralStringResource,
                    celebrationItem.timeLeft,
                    celebrationItem.profilePhoto,
                    celebrationItem.upcomingCelebration.getBooleanOrDefault("isSignedByCurrentUser", Boolean.FALSE),
                    celebrationItem.celebrationIconToShow,
                    new AnniversaryClickAction(viewModel, celebrationItem),
                    null,
                    composer3,
                0,
                128);

            c1.f_2 modifier = b2_2.i(c1.f_2.a_2.y, 1.0F);
            j0_2.a(modifier, 0L, 0.0F, 0.0F, composer3, 6, 14);
        }

        return Unit.INSTANCE;
    }
}
