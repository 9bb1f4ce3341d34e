/*
 * Deferred action that, when D runs, looks up the member at a stored index in a captured list and
 * passes it, with the captured reaction tab, to a two-argument callback.
 */
package unnamed;

import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;

import java.util.List;

import newsfeed.reactions.ReactionTab;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class MemberClickLambda extends Lambda implements xq.a_2 {
    public final List<OsirisMember> members;
    public final Function2<OsirisMember, ReactionTab, Unit> callback;
    public final ReactionTab state;
    public final int index;

    public MemberClickLambda(int index, ReactionTab state, List list, Function2 callback) {
        super(0);
        this.callback = callback;
        this.members = list;
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object D() {
        // The member is read at call time, not at construction, so it reflects the list's contents
        // then. An index out of range throws IndexOutOfBoundsException.
        Object member = members.get(index);
        Object outerOp = this.state;
        ((Function2) this.callback).invoke(member, outerOp);
        return Unit.INSTANCE;
    }
}
