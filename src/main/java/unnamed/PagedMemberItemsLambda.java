/*
 * Renders one row of a paged lazy member list. For a row that is not skipped, it reads the item at
 * the index from the paging items' current snapshot. If an item is present, it draws a MemberItem
 * whose click handler is a MemberActionLambda holding that member, the tab and the callback.
 */
package unnamed;

import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;

import androidx.compose.foundation.lazy.LazyItemScope;

import app.newsfeed.ui.MemberItemKt;

import newsfeed.reactions.ReactionTab;

import q0.Composer;

import androidx.paging.ItemSnapshotList;

import v4.LazyPagingItems;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class PagedMemberItemsLambda extends Lambda implements Function4 {
    public final LazyPagingItems<OsirisMember> pagingItems;
    public final Function2<OsirisMember, ReactionTab, Unit> callback;
    public final ReactionTab state;

    public PagedMemberItemsLambda(LazyPagingItems<OsirisMember> pagingItems, Function2<? super OsirisMember, ? super ReactionTab, Unit> callback, ReactionTab state) {
        super(4);
        this.pagingItems = pagingItems;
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

        // Same change-flag logic as the non-paged row. Bit 32 or 16 records whether the index
        // changed, and the row is skipped only when the masked flags equal 144 and the composer
        // allows skipping.
        int bitmask = flags;
        if ((flags & 112) == 0) {
            bitmask = flags | (composer.changed(index) ? 32 : 16);
        }

        // Skip when nothing changed and the composer allows skipping
        if ((bitmask & 721) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object payload = null;
            LazyPagingItems lazyPagingItems = this.pagingItems;
            // A null paging source leaves payload null, so nothing is drawn for the row.
            if (lazyPagingItems != null) {
                lazyPagingItems.c.b(index);
                Object unwrappedValue = ((ItemSnapshotList) lazyPagingItems.d_4.getValue()).get(index);
                payload = unwrappedValue;
            }

            // Placeholders of not yet loaded pages are not drawn
            if (payload != null) {
                Object member = payload;
                // Unlike the non-paged row, the handler captures the member object itself. A click
                // reports the member that was drawn even if the snapshot changes afterwards.
                MemberActionLambda clickLambda = new MemberActionLambda(this.callback, (OsirisMember) member, this.state);
                MemberItemKt.MemberItem((OsirisMember) member, clickLambda, (q0.i_2) composer, 8, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
