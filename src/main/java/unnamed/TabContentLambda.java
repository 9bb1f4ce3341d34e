/*
 * Content of one reaction tab. Unless the composer can skip it, it draws a ReactionTabLabel from
 * the tab data's drawable id, tab type and reaction count.
 */
package unnamed;

import newsfeed.reactions.ReactionsTabsData;

import q0.Composer;
import q0.f0_2;
import q0.p1_2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import z.t_2;

public final class TabContentLambda extends Lambda implements Function3 {
    public final ReactionsTabsData tab;

    public TabContentLambda(ReactionsTabsData reactionsTabsData) {
        super(3);
        this.tab = reactionsTabsData;
    }

    @Override
    public final Object invoke(Object obj, Object innerOp, Object outerOp) {
        t_2 tabScope = (t_2) obj;
        Composer composer = (Composer) innerOp;
        int i = ((Number) outerOp).intValue();
        Intrinsics.checkNotNullParameter(tabScope, "$this$Tab");
        // Skip when nothing changed and the composer allows skipping
        if ((i & 81) == 16 && composer.getSkipping()) {
            // Example: flags 16 give 16 & 81 = 16, so the label is skipped while the composer is
            // skipping. Flags 0, or any flags with bit 1 or bit 64 set, fail the test and draw it.
            composer.skipToGroupEnd();
        } else {
            p1_2 local = f0_2.a;
            ReactionsTabsData reactionsTabsData = this.tab;
            int tab = reactionsTabsData.drawableId;
            int i2 = reactionsTabsData.reactionCount;

            NewsfeedReactionsKt.ReactionTabLabel(tab, reactionsTabsData.tabType, i2, (q0.i_2) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
