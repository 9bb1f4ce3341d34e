package messages;

import android.content.res.Resources;
import android.text.TextUtils;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

import jsonmodel.JsonModel;
import model.Entity;

/**
 * An inbox message as the server gives it (the inbox's keys: "uuid", "subject", "type",
 * "dateCreated", "read", "imageUrl", "actionUrl", and the sender as "entity" with its "name"), with the
 * row's selection state (selectable while the inbox is being edited, selected when ticked).
 */
public class InboxMessage extends JsonModel {
    private Boolean selectable;
    private Boolean selected;

    public InboxMessage() {
    }

    public InboxMessage(org.json.JSONObject object) {
        super(object);
    }

    public final String getMessageId() {
        return has("uuid") ? getStringOrEmpty("uuid") : null;
    }

    public final String getBody() {
        return getStringOrEmpty("subject");
    }

    public final String getType() {
        return getStringOrEmpty("type");
    }

    public final Entity getEntity() {
        return has("entity") ? getAJSONObject(Entity.class, "entity") : null;
    }

    public final Boolean getSelectable() {
        return selectable;
    }

    public final void setSelectable(Boolean selectable) {
        this.selectable = selectable;
    }

    public final Boolean getSelected() {
        return selected;
    }

    public final void setSelected(Boolean selected) {
        this.selected = selected;
    }

    /** The message's subject, as the notification lists read it (the same text as the body). */
    public final String getSubject() {
        return getStringOrEmpty("subject");
    }

    /** The message's link ("actionUrl"): an event, an announcement or a web page. */
    public final String getUriData() {
        return getStringOrEmpty("actionUrl");
    }

    /** Selected, as the notification lists read and set it: the same state as selected. */
    public final boolean isSelected() {
        return Boolean.TRUE.equals(selected);
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** In selection mode, as the notification lists read and set it: the same state as selectable. */
    public final boolean isSelectionMode() {
        return Boolean.TRUE.equals(selectable);
    }

    public final void setSelectionMode(boolean selectionMode) {
        this.selectable = selectionMode;
    }

    /** The sender's initials: the first letters of the first and last words of its full name, upper case. */
    public final String getInitialsFromFullName() {
        Entity entity = getEntity();
        String name = entity == null ? "" : entity.getStringOrEmpty("name").trim();
        if (name.isEmpty()) {
            return "";
        }
        String[] words = name.split("\\s+");
        String initials = words[0].substring(0, 1);
        if (words.length > 1) {
            initials += words[words.length - 1].substring(0, 1);
        }
        return initials.toUpperCase();
    }

    /**
     * When the message was created: the short form is the notification age (now, minutes, hours,
     * days, years); the long form the date and time. Empty when the message has no date.
     */
    public final String formatTimestamp(Resources resources, boolean shortForm) {
        String created = getStringOrEmpty("dateCreated");
        if (TextUtils.isEmpty(created)) {
            return "";
        }
        OffsetDateTime time = OffsetDateTime.parse(created);
        if (shortForm) {
            return getFormattedTime(resources, time.toInstant().toEpochMilli(), true);
        }
        return time.format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM).withLocale(resources.getConfiguration().locale));
    }
}
