/*
 * Builds the options menu for a newsfeed event, anchored to the tapped view and themed with
 * deleteCommentStyle. It inflates the event action menu and shows the edit item only to the
 * event's creator. The flag item shows only when the event allows reporting. Last, a
 * NewsfeedMenuHandler bound to the fragment and the event is stored on the popup object.
 */
package app.newsfeed.actions;

import android.view.View;

import androidx.core.view.GravityCompat;

import app.di2.MainApplication;
import app.media.upload.NewsfeedMenuHandler;

import com.valbemex.client.R;
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;
import com.valbemex.client.osiris.newsfeed.ui.NewsfeedBaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EventOptionsMenuHandler extends Lambda implements Function2 {
    public final NewsfeedBaseFragment fragment;

    public EventOptionsMenuHandler(NewsfeedBaseFragment newsfeedBaseFragment) {
        super(2);
        this.fragment = newsfeedBaseFragment;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        NewsfeedEventUiData newsfeedEventUiData = (NewsfeedEventUiData) obj;
        View view = (View) obj2;
        Intrinsics.checkNotNullParameter(newsfeedEventUiData, "event");
        Intrinsics.checkNotNullParameter(view, "view");
        NewsfeedBaseFragment newsfeedBaseFragment = this.fragment;
        // The ContextThemeWrapper applies R.style.deleteCommentStyle on top of the fragment's
        // context. That wrapped context is passed with the anchor view and GravityCompat.END.
        androidx.appcompat.view.ContextThemeWrapper themedContext = new androidx.appcompat.view.ContextThemeWrapper(newsfeedBaseFragment.getContext(), R.style.deleteCommentStyle);
        androidx.appcompat.widget.j1_2 popupMenu = new androidx.appcompat.widget.j1_2(themedContext, view, GravityCompat.END);
        android.view.MenuInflater menuInflater = popupMenu.a();
        android.view.Menu menu = popupMenu.b;
        menuInflater.inflate(R.menu.newsfeed_event_action, menu);
        // Only the creator of the event may edit it
        menu.findItem(R.id.osiris_event_edit)
                .setVisible(Intrinsics.areEqual(newsfeedEventUiData.getCreatorMember().getId(), MainApplication.settings.getMemberId()));
        menu.findItem(R.id.osiris_event_flag).setVisible(newsfeedEventUiData.shouldEnableReportOption());
        popupMenu.b();
        popupMenu.d = new NewsfeedMenuHandler(newsfeedBaseFragment, newsfeedEventUiData);
        return Unit.INSTANCE;
    }
}
