/*
 * Two-argument composable lambda that calls the fragment's observeState with the composer it
 * receives, using the fragment and changed flags captured at creation.
 */
package app.myteam.newsfeed;

import com.valbemex.client.osiris.myteam.ui.MyTeamNewsfeedFragment;
import kotlin.jvm.internal.Lambda;

public final class FragmentContentLambda extends Lambda implements xq.p_2 {
    public final MyTeamNewsfeedFragment fragment;
    public final int changed;

    public FragmentContentLambda(MyTeamNewsfeedFragment myTeamNewsfeedFragment, int changed) {
        super(2);
        this.fragment = myTeamNewsfeedFragment;
        this.changed = changed;
    }

    @Override
    public final Object r0(Object o, Object o1) {
        q0.i_2 composer = (q0.i_2) o;
        ((Number) o1).intValue();
        // The captured flags are ORed with 1 before going through l_2.I; the incoming int argument
        // is unboxed and then ignored.
        int updatedChanged = androidx.appcompat.widget.l_2.I(this.changed | 1);
        this.fragment.observeState(composer, updatedChanged);
        return kotlin.Unit.INSTANCE;
    }
}
