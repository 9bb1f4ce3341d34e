/*
 * List item lambda that composes TeamTreeContent for the tree state captured when the list content
 * was built.
 */
package app.myteam.newsfeed;

import q0.p1_2;

import app.newsfeed.action.TreeAction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TeamTreeItem extends Lambda implements xq.q {
    public final TreeAction teamTreeUIState;

    public TeamTreeItem(TreeAction treeAction) {
        super(3);
        this.teamTreeUIState = treeAction;
    }

    @Override
    public final Object N(Object o, Object o1, Object o2) {
        a0.h_2 itemScope = (a0.h_2) o;
        q0.i_2 composer = (q0.i_2) o1;
        int changed = ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // When changed & 0x51 equals 16 and composer.u() is true, composer.y() runs instead of the
        // content.
        if ((changed & 0x51) == 16 && composer.u()) {
            composer.y();
        } else {
            p1_2 marker = q0.f0_2.a;
            // The null modifier together with defaults 2 makes TeamTreeContent fall back to the
            // empty modifier.
            MyTeamNewsfeedScreenKt.TeamTreeContent(this.teamTreeUIState, null, composer, 0, 2);
        }
        return kotlin.Unit.INSTANCE;
    }
}
