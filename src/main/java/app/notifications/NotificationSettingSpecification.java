/*
 * Value object pairing a notification id with an on/off flag. Two instances are equal only when
 * both fields match, and hashCode and toString use the same two fields.
 */
package app.notifications;

import app.recognition.spec.RecognitionBase;

public final class NotificationSettingSpecification extends RecognitionBase {
    public final int notificationId;
    public final boolean isEnable;

    public NotificationSettingSpecification(int notificationId, boolean isEnable) {
        this.notificationId = notificationId;
        this.isEnable = isEnable;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationSettingSpecification)) {
            return false;
        }
        NotificationSettingSpecification notificationSettingSpecification = (NotificationSettingSpecification) other;
        if (this.notificationId != notificationSettingSpecification.notificationId || this.isEnable != notificationSettingSpecification.isEnable) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the id times 31, plus 1 when enabled and 0 otherwise. For example, id 5
        // gives 156 when enabled and 155 when disabled. Equal objects always get equal hashes.
        return (this.notificationId * 31) + (this.isEnable ? 1 : 0);
    }

    @Override
    public String toString() {
        return "NotificationSettingSpecification(notificationId=" + this.notificationId + ", isEnable=" + this.isEnable + ')';
    }
}
