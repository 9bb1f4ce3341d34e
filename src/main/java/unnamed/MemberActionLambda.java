/*
 * Deferred action that, when D runs, hands the member and reaction tab captured at construction to
 * a two-argument callback. A click therefore reports exactly the member the action was built with.
 */
package unnamed;

import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;

import newsfeed.reactions.ReactionTab;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class MemberActionLambda extends Lambda implements xq.a_2 {
    public final OsirisMember member;
    public final Function2<OsirisMember, ReactionTab, Unit> callback;
    public final ReactionTab state;

    public MemberActionLambda(Function2<? super OsirisMember, ? super ReactionTab, Unit> callback, OsirisMember osirisMember, ReactionTab reactionTab) {
        super(0);
        // The wildcard callback is narrowed by an unchecked cast. The values passed later are
        // always the captured member and tab.
        this.callback = (Function2<OsirisMember, ReactionTab, Unit>) callback;
        this.member = osirisMember;
        this.state = reactionTab;
    }

    @Override
    public final Object D() {
        Function2 callback = this.callback;
        Object member = this.member;
        Object action = this.state;
        callback.invoke(member, action);
        return Unit.INSTANCE;
    }
}
