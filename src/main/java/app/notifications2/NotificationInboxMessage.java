/*
 * Immutable row model for one inbox notification, used through the Diffable contract: getId gives
 * a key from uuid, and isContentSame decides whether an item with that key needs redrawing.
 * Content sameness is plain equals, which compares all eleven fields. That includes the
 * server-supplied values and the two UI flags isEditMode and isSelected. hashCode folds the same
 * fields in the same order, so equal messages hash alike. A copy with only isSelected flipped
 * counts as changed content.
 */
package app.notifications2;

import adapter.Diffable;

import androidx.lifecycle.y0_2;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationInboxMessage implements Diffable {
    public final String actionUrl;
    public final String dateCreated;
    public final String imageUrl;
    /**
     * UI-only flag that still takes part in equals and hashCode, so a copy that differs only here
     * is not isContentSame with the original.
     */
    public final boolean isEditMode;
    public final Boolean isArchived;
    public final Boolean isReadByUser;
    public final boolean isSelected;
    public final Integer pfaNotificationId;
    public final String subject;
    public final String type;
    public final String uuid;

    /**
     * Parameters come in a different order than the fields are declared: the two Booleans are
     * isArchived then isReadByUser, followed by pfaNotificationId, subject, type and uuid, and
     * finally isEditMode and isSelected. Nothing is checked, so every non-primitive value may be
     * null.
     */
    public NotificationInboxMessage(String str, String str2, String str3, Boolean bool, Boolean bool2, Integer num, String str4, String str5, String str6, boolean z, boolean z2) {
        this.actionUrl = str;
        this.dateCreated = str2;
        this.imageUrl = str3;
        this.isArchived = bool;
        this.isReadByUser = bool2;
        this.pfaNotificationId = num;
        this.subject = str4;
        this.type = str5;
        this.uuid = str6;
        this.isEditMode = z;
        this.isSelected = z2;
    }

    @Override
    public final String getId() {
        // A null uuid maps to the empty key, so all messages without a uuid report the same id.
        String str = this.uuid;
        return str == null ? "" : str;
    }

    @Override
    public final boolean isContentSame(Object item) {
        // A null item throws here, and an item of another class is never the same content.
        Intrinsics.checkNotNullParameter(item, "item");
        if (!(item instanceof NotificationInboxMessage)) {
            return false;
        }
        NotificationInboxMessage notificationInboxMessage = (NotificationInboxMessage) item;
        // Delegates to equals with the argument as receiver; since equals compares the same fields
        // both ways, this gives the same result as this.equals(item).
        return Intrinsics.areEqual(notificationInboxMessage, this);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("NotificationInboxMessage(actionUrl=");
        stringBuilder.append(this.actionUrl);
        stringBuilder.append(", dateCreated=");
        stringBuilder.append(this.dateCreated);
        stringBuilder.append(", imageUrl=");
        stringBuilder.append(this.imageUrl);
        stringBuilder.append(", isArchived=");
        stringBuilder.append(this.isArchived);
        stringBuilder.append(", isReadByUser=");
        stringBuilder.append(this.isReadByUser);
        stringBuilder.append(", pfaNotificationId=");
        stringBuilder.append(this.pfaNotificationId);
        stringBuilder.append(", subject=");
        stringBuilder.append(this.subject);
        stringBuilder.append(", type=");
        stringBuilder.append(this.type);
        stringBuilder.append(", uuid=");
        stringBuilder.append(this.uuid);
        stringBuilder.append(", isEditMode=");
        stringBuilder.append(this.isEditMode);
        stringBuilder.append(", isSelected=");
        stringBuilder.append(this.isSelected);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        String str = this.actionUrl;
        int i2 = 0;
        // Standard 31-multiplier fold: each field adds its hash, or 0 when null, and the running
        // total is multiplied by 31 before the next field, so field order matters. For example,
        // with only actionUrl non-null and hash h, this step yields 31h.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.dateCreated;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.imageUrl;
        int iHashCode3 = (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Boolean bool = this.isArchived;
        int iHashCode4 = (iHashCode3 + (bool == null ? 0 : bool.hashCode())) * 31;
        Boolean bool2 = this.isReadByUser;
        int iHashCode5 = (iHashCode4 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        Integer num = this.pfaNotificationId;
        int iHashCode6 = (iHashCode5 + (num == null ? 0 : num.hashCode())) * 31;
        String str4 = this.subject;
        int iHashCode7 = (iHashCode6 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.type;
        // The type field enters the chain through y0_2.a with the running total and the multiplier
        // 31, at the same position it has in equals.
        int iA = y0_2.a(str5, iHashCode7, 31);
        String str6 = this.uuid;
        if (str6 != null) {
            i2 = str6.hashCode();
        }
        int i = (iA + i2) * 31;
        boolean z = this.isEditMode;
        // isSelected adds 1 when true and 0 when false: i3 starts at 1 and is reset only when the
        // flag is false. With both flags true, the tail is (i + 1) * 31 + 1.
        int i3 = 1;
        int i4 = (i + (z ? 1 : 0)) * 31;
        boolean z2 = this.isSelected;
        if (!z2) {
            i3 = z2 ? 1 : 0;
        }
        return i4 + i3;
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are compared one by one and the first mismatch returns false. Boxed and String
        // fields go through Intrinsics.areEqual, so two nulls count as equal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationInboxMessage)) {
            return false;
        }
        NotificationInboxMessage notificationInboxMessage = (NotificationInboxMessage) other;
        if (!Intrinsics.areEqual(this.actionUrl, notificationInboxMessage.actionUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateCreated, notificationInboxMessage.dateCreated)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, notificationInboxMessage.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isArchived, notificationInboxMessage.isArchived)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isReadByUser, notificationInboxMessage.isReadByUser)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pfaNotificationId, notificationInboxMessage.pfaNotificationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subject, notificationInboxMessage.subject)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, notificationInboxMessage.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uuid, notificationInboxMessage.uuid)) {
            return false;
        }
        if (this.isEditMode != notificationInboxMessage.isEditMode) {
            return false;
        }
        return this.isSelected == notificationInboxMessage.isSelected;
    }
}
