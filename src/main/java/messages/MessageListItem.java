/*
 * Flattens a Message2 or an Announcement2 into the id, title, sender, sender name, time text and
 * read flag a list row needs, keeping the original as source. Any other JsonModel leaves every
 * field except source at its default. Two items are equal when they share a non-null id, which for
 * an announcement is its announcement id as a string.
 */
package messages;

import android.content.res.Resources;

import app.model.Announcement2;

import java.util.Objects;

import jsonmodel.JsonModel;

import app.member2.UserProfile;

public final class MessageListItem {
    public String id;
    public String formattedTime;
    public String title;
    public String senderName;
    public final JsonModel source;
    public boolean read;
    public JsonModel sender;

    public MessageListItem(JsonModel src, Resources resources) {
        this.source = src;
        if (src instanceof Message2) {
            // Fills the message's own cached subject on first use, so later items built from the
            // same message reuse it.
            if (((Message2) src).subject == null) {
                ((Message2) src).subject = ((Message2) src).getStringOrEmpty("subject");
            }
            this.title = ((Message2) src).subject;
            this.formattedTime = ((Message2) src).getFormattedDate(resources, false);
            ((Message2) src).getFormattedDate(resources, true);
            this.id = ((Message2) src).getId();
            this.read = ((Message2) src).getBoolean("read");
            // Without a from object, sender becomes a new UserProfile whose imagePath is the
            // message's imageUrl, and senderName is empty.
            if (((Message2) src).getFrom() != null) {
                this.sender = ((Message2) src).getFrom();
                this.senderName = ((Message2) src).getFrom().getFullName();
            } else {
                UserProfile profile = new UserProfile();
                this.sender = profile;
                profile.imagePath = ((Message2) src).getStringOrEmpty("imageUrl");
                this.senderName = "";
            }
        } else if (src instanceof Announcement2) {
            this.senderName = ((Announcement2) src).getTitle();
            this.title = ((Announcement2) src).getMessage();
            this.formattedTime = JsonModel.getFormattedTime(resources, ((Announcement2) src).getCreatedMillis());
            JsonModel.getFormattedTime(resources, ((Announcement2) src).getCreatedMillis(), true);
            this.sender = ((Announcement2) src).getCreator();
            this.id = String.valueOf(((Announcement2) src).getAnnouncementId());
            // Announcements always count as read.
            this.read = true;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // A null id leaves the item equal only to itself.
        return other instanceof MessageListItem && this.id != null && this.id.equals(((MessageListItem) other).id);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.id);
    }
}
