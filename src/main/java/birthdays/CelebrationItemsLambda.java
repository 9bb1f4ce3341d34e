/*
 * Draws one row of the celebrations list for the index it is given: it takes that item from the
 * list it was built with, shows its title, time left, photo, signed flag and icon in
 * CelebrationCard under a fixed birthday type label, and wires the card's click to a
 * MarkSeenAction for that item. BirthdaysScreen builds it with the same list whose size it gives
 * the column, so indexes stay within range.
 */
package birthdays;

import androidx.activity.g0_2;

import celebration.CelebrationItemData;
import celebration.CelebrationState;

import celebrations.ui.CelebrationCardKt;

import com.valbemex.client.osiris.celebrations.viewmodel.CelebrationsViewModel;

import j0.j0_2;

import java.util.List;

import kotlin.Unit;

import q0.Composer;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import z.b2_2;

// Item content of the list: a celebration card followed by a divider
public final class CelebrationItemsLambda extends Lambda implements Function4 {
    /**
     * Held as given, not copied; the row reads whatever this list holds at the index.
     */
    public final List<CelebrationItemData> celebrations;
    public final CelebrationsViewModel viewModel;

    public CelebrationItemsLambda(List celebrations, CelebrationsViewModel viewModel) {
        super(4);
        this.celebrations = celebrations;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        a0.h_2 itemScope = (a0.h_2) scope;
        int index = ((Number) indexArg).intValue();
        q0.i_2 composer = (q0.i_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$items");
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.I(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x70) == 0 ? dirty | (composer.i(index) ? 32 : 16) : dirty) & 0x2db) == 146 && composer.u()) {
            composer.y();
        } else {
            CelebrationItemData celebration = this.celebrations.get(index);
            String title = celebration.title;
            // The type label comes from the birthday string resource for every item, whatever its
            // celebration data holds.
            String typeLabel = g0_2.D(com.valbemex.client.R.string.upcoming_type_birthday, composer);
            CelebrationState timeLeft = celebration.timeLeft;
            String profilePhoto = celebration.profilePhoto;
            Boolean defaultSigned = Boolean.FALSE;
            // The signed flag comes from upcomingCelebration under "isSignedByCurrentUser", with
            // false given as the default; a new MarkSeenAction is made for each drawn row.
            CelebrationCardKt.CelebrationCard(title, typeLabel, timeLeft, profilePhoto,
                    celebration.upcomingCelebration.getBooleanOrDefault("isSignedByCurrentUser", defaultSigned),
                    celebration.celebrationIconToShow, new MarkSeenAction(this.viewModel, celebration), null, composer,
                    0, 128);
            j0_2.a(b2_2.i(c1.f_2.a_2.y, 1.0F), 0L, 0.0F, 0.0F, composer, 6, 14);
        }
        return Unit.INSTANCE;
    }
}
