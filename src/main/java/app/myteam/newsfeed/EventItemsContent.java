/*
 * List item content that toggles the recognize-team section through t.e0_2.f. The visibility test
 * is whether the paging items' c() result is non-zero, and the content shown is
 * RecognizeTeamVisibilityContent bound to the same view model.
 */
package app.myteam.newsfeed;

import com.valbemex.client.osiris.myteam.viewmodel.MyTeamViewModel;

import myteam.model.SingleEvent;

import t.p0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EventItemsContent extends Lambda implements xq.q {
    public final v4.a_2<SingleEvent> eventItems;
    public final MyTeamViewModel viewModel;

    public EventItemsContent(v4.a_2<SingleEvent> eventItems, MyTeamViewModel myTeamViewModel) {
        super(3);
        this.eventItems = eventItems;
        this.viewModel = myTeamViewModel;
    }

    @Override
    public final Object N(Object o, Object o1, Object o2) {
        a0.h_2 itemScope = (a0.h_2) o;
        q0.i_2 composer = (q0.i_2) o1;
        int changed = ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // The body is skipped only when the changed bits masked by 0x51 equal 16 and composer.u()
        // returns true; composer.y() is called instead.
        if ((changed & 0x51) == 16 && composer.u()) {
            composer.y();
        } else {
            // The recognize-team section is only shown once the newsfeed has items.
            t.e0_2.f(this.eventItems.c() != 0, null, p0_2.d(null, 3).b(p0_2.c()), null, null,
                    x0.b_2.b(composer, 221454517, new RecognizeTeamVisibilityContent(this.viewModel)), composer, 196992, 26);
        }
        return kotlin.Unit.INSTANCE;
    }
}
