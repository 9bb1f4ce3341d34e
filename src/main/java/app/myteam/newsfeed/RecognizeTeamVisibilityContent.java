/*
 * Content lambda for the visibility wrapper that composes RecognizeTeamSection with a fresh
 * RecognizeTeamLinkRef bound to the captured view model.
 */
package app.myteam.newsfeed;

import com.valbemex.client.osiris.myteam.viewmodel.MyTeamViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecognizeTeamVisibilityContent extends Lambda implements xq.q {
    public final MyTeamViewModel viewModel;

    public RecognizeTeamVisibilityContent(MyTeamViewModel viewModel) {
        super(3);
        this.viewModel = viewModel;
    }

    @Override
    public final Object N(Object o, Object o1, Object o2) {
        t.f0_2 visibilityScope = (t.f0_2) o;
        q0.i_2 composer = (q0.i_2) o1;
        ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
        // Defaults 2 sets the modifier-default bit, so the null modifier is replaced by the empty
        // one. Bit 1 stays clear, so the click handler given here is used.
        MyTeamNewsfeedScreenKt.RecognizeTeamSection(0, 2, composer, null, new RecognizeTeamLinkRef(this.viewModel));
        return kotlin.Unit.INSTANCE;
    }
}
