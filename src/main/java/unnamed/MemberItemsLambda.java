/*
 * Renders one row of a lazy member list from the item scope, index, composer and change flags. It
 * either skips the row or draws a MemberItem for the member at that index. The row's click handler
 * is a MemberClickLambda sharing the same list, index, tab and callback.
 */
package unnamed;

import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;

import java.util.List;

import androidx.compose.foundation.lazy.LazyItemScope;

import app.newsfeed.ui.MemberItemKt;

import newsfeed.reactions.ReactionTab;

import q0.Composer;
import q0.f0_2;
import q0.p1_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class MemberItemsLambda extends Lambda implements Function4 {
    public final List<OsirisMember> members;
    public final Function2<OsirisMember, ReactionTab, Unit> callback;
    public final ReactionTab state;

    public MemberItemsLambda(List<OsirisMember> list, Function2<? super OsirisMember, ? super ReactionTab, Unit> callback, ReactionTab state) {
        super(4);
        this.members = list;
        this.callback = (Function2<OsirisMember, ReactionTab, Unit>) callback;
        this.state = state;
    }

    @Override
    public final Object invoke(Object innerOp, Object p1, Object outerOp, Object p3) {
        LazyItemScope lazyItemScope = (LazyItemScope) innerOp;
        int index = ((Number) p1).intValue();
        Composer composer = (Composer) outerOp;
        int flags = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$items");

        // When the caller's flags carry no change bits for the index (mask 112), the composer
        // decides: 32 if the index changed, 16 if not.
        int bitmask = flags;
        if ((flags & 112) == 0) {
            bitmask = flags | (composer.changed(index) ? 32 : 16);
        }

        // Skip when nothing changed and the composer allows skipping
        if ((bitmask & 721) == 144 && composer.getSkipping()) {
            // Example: flags 128 with an unchanged index give 144, and 144 & 721 = 144, so the row
            // is skipped. Flags 0 give 16, which fails the test, so the row is drawn.
            composer.skipToGroupEnd();
        } else {
            p1_2 local = f0_2.a;

            // get throws IndexOutOfBoundsException when the index is past the list's end.
            Object payload = this.members.get(index);
            OsirisMember osirisMember = (OsirisMember) payload;
            List list = this.members;

            Function2 callback = this.callback;
            Object tab = this.state;

            MemberClickLambda clickLambda = new MemberClickLambda(index, (ReactionTab) tab, list, callback);
            MemberItemKt.MemberItem(osirisMember, clickLambda, (q0.i_2) composer, 8, 0);
        }
        return Unit.INSTANCE;
    }
}
