/*
 * Builds the action menu for one newsfeed event when its action view is tapped. It wraps the
 * fragment's context in the deleteCommentStyle theme and creates a j1_2 on the tapped view. It
 * inflates newsfeed_event_action into that object's menu and sets which items are visible. Finally
 * it installs a PopupMenuItemListener bound to the fragment and the event.
 */
package app.newsfeed.actions;

import android.view.View;

import com.valbemex.client.R;
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;
import com.valbemex.client.osiris.newsfeed.ui.EventDetailsFragment;
import app.di2.MainApplication;
import app.celebration.ui.PopupMenuItemListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EventActionMenuHandler extends Lambda implements xq.p_2 {
    public final EventDetailsFragment fragment;

    public EventActionMenuHandler(EventDetailsFragment eventDetailsFragment) {
        super(2);
        this.fragment = eventDetailsFragment;
    }

    @Override
    public final Object r0(Object obj, Object obj2) {
        NewsfeedEventUiData newsfeedEventUiData2 = (NewsfeedEventUiData) obj;
        View view2 = (View) obj2;
        Intrinsics.checkNotNullParameter(newsfeedEventUiData2, "event");
        Intrinsics.checkNotNullParameter(view2, "view");
        EventDetailsFragment eventDetailsFragment = this.fragment;
        // ContextThemeWrapper applies deleteCommentStyle to the menu's views only, leaving the
        // fragment's own theme as it is.
        androidx.appcompat.view.ContextThemeWrapper themedContext = new androidx.appcompat.view.ContextThemeWrapper(eventDetailsFragment.getContext(), R.style.deleteCommentStyle);
        // 8388613 is the value of Gravity.END.
        androidx.appcompat.widget.j1_2 popupMenu = new androidx.appcompat.widget.j1_2(themedContext, view2, 8388613);
        popupMenu.a().inflate(R.menu.newsfeed_event_action, popupMenu.b);
        android.view.Menu menu = popupMenu.b;
        // The edit item shows only when the creator's id equals the current member id.
        // Intrinsics.areEqual treats two nulls as equal, so if both ids are null the item is still
        // shown.
        menu.findItem(R.id.osiris_event_edit).setVisible(Intrinsics.areEqual(newsfeedEventUiData2.getCreatorMember().getId(), MainApplication.settings.getCurrentMemberId()));
        // The flag item's visibility comes entirely from the event's shouldEnableReportOption
        // result.
        menu.findItem(R.id.osiris_event_flag).setVisible(newsfeedEventUiData2.shouldEnableReportOption());
        popupMenu.b();
        // The same event instance goes to the listener, so a chosen item acts on the event this
        // menu was built for.
        PopupMenuItemListener popupMenuItemListener = new PopupMenuItemListener(eventDetailsFragment, 2, newsfeedEventUiData2);
        popupMenu.d = popupMenuItemListener;
        return kotlin.Unit.INSTANCE;
    }
}
