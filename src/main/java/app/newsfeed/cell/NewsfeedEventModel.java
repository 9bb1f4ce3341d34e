/*
 * Base for the content of one newsfeed card: it holds the event and Resources and derives
 * participant info from the event. Title, subtitle, body text and banner image are left to
 * subclasses, which NewsfeedEventViewHolder picks by event type.
 */
package app.newsfeed.cell;

import android.content.res.Resources;

import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;

import kotlin.collections.CollectionsKt;

public abstract class NewsfeedEventModel {
    public final NewsfeedEventUiData event;

    public final Resources resources;

    public NewsfeedEventModel(NewsfeedEventUiData event, Resources resources) {
        this.event = event;
        this.resources = resources;
    }

    public final OsirisMember getFirstParticipant() {
        OsirisMember participant = (OsirisMember) CollectionsKt.firstOrNull(this.event.getParticipants());

        // An empty participant list yields a new blank member instead of null, so callers such as
        // the avatar loading can read it without checks.
        return participant == null ? new OsirisMember() : participant;
    }

    public final int getParticipantCount() {
        return this.event.getParticipants().size();
    }

    public abstract String getBodyText();

    public abstract int getImageRes();

    public abstract CharSequence getSubtitle();

    public abstract String getTitle();
}
