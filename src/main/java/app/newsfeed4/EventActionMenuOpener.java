/*
 * Two-argument callback that opens an action popup for a recognition event, anchored to the tapped
 * view and styled with the delete-comment theme. The edit entry is shown only when the current
 * member created the event, and the report entry only when the event allows reporting. Item clicks
 * go to a RecognitionMomentsMenuListener that holds the same popup, cell and event.
 */
package app.newsfeed4;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.PopupMenu;

import app.di2.MainApplication;
import com.valbemex.client.R;
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;
import com.valbemex.client.osiris.uicomponents.ProfileRecognitionMomentsCell;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EventActionMenuOpener extends Lambda implements Function2 {

    public final ProfileRecognitionMomentsCell cell;

    public EventActionMenuOpener(ProfileRecognitionMomentsCell cell) {
        super(2);
        this.cell = cell;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        NewsfeedEventUiData event = (NewsfeedEventUiData) p1;
        View view = (View) p2;
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(view, "view");
        ProfileRecognitionMomentsCell cell = this.cell;
        ContextThemeWrapper themedContext = new ContextThemeWrapper(cell.getContext(), R.style.deleteCommentStyle);
        PopupMenu popupMenu = new PopupMenu(themedContext, view, 8388613);

        popupMenu.getMenuInflater().inflate(R.menu.newsfeed_event_action, popupMenu.getMenu());

        MenuBuilder menu = (MenuBuilder) popupMenu.getMenu();
        MenuItem item = menu.findItem(R.id.osiris_event_edit);
        String creatorId = event.getCreatorMember().getId();
        // areEqual compares the creator id with the signed-in member id null-safely, so two null
        // ids also count as equal and show the edit entry.
        item.setVisible(Intrinsics.areEqual(creatorId, MainApplication.settings.getCurrentMemberId()));

        item = menu.findItem(R.id.osiris_event_flag);
        item.setVisible(event.shouldEnableReportOption());

        popupMenu.show();
        // The item click listener is attached after show(); this works because an item can only be
        // picked later, through user interaction.
        popupMenu.setOnMenuItemClickListener((PopupMenu.OnMenuItemClickListener) (new RecognitionMomentsMenuListener(popupMenu, cell, event)));
        return Unit.INSTANCE;
    }
}
