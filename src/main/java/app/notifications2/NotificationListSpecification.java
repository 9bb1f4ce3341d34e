/*
 * Value object for one page of the notification list. It is built either with all defaults or with
 * a bit mask that picks, per field, between its default and a zero, null or caller value. equals
 * and hashCode cover all five fields, so two specs built from the same mask and flag compare and
 * hash the same.
 */
package app.notifications2;

import app.recognition.spec.RecognitionBase;

import androidx.lifecycle.y0_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Query for one page of the notification list. Equal specs hash alike. Page-numbered paging,
 * unlike the cursor-based PlatformNotificationSpecification.
 */
public final class NotificationListSpecification extends RecognitionBase {
    public final int page;
    public final int pageSize;
    public final String isMobile;
    public final String availability;
    public final boolean excludeReadMessages;

    // Each bit of defaults selects the default value of one field, in declaration order.
    public NotificationListSpecification(boolean z, int defaults) {
        super();
        // Bits 4 and 8 must both be set, because otherwise the field stays null and the non-null
        // check just below throws before the object exists.
        String isMobile = (defaults & 4) != 0 ? "true" : null;
        String availability = (defaults & 8) != 0 ? "available" : null;
        Intrinsics.checkNotNullParameter(isMobile, "isMobile");
        Intrinsics.checkNotNullParameter(availability, "availability");
        int pageSize = (defaults & 2) != 0 ? 25 : 0;
        // Bit 0x10 forces false and ignores z, so the caller must clear that bit to pass z
        // through. Example: defaults 15 with z true gives page 1, pageSize 25, isMobile "true",
        // availability "available" and excludeReadMessages true.
        boolean excludeReadMessages = (defaults & 0x10) != 0 ? false : z;
        // Without bit 1 the page is 0, and without bit 2 the page size is 0; neither takes a
        // caller value.
        this.page = (defaults & 1) != 0 ? 1 : 0;
        this.pageSize = pageSize;
        this.isMobile = isMobile;
        this.availability = availability;
        this.excludeReadMessages = excludeReadMessages;
    }

    public NotificationListSpecification() {
        // 31 sets all five bits, so the no-arg spec is page 1 of size 25 with excludeReadMessages
        // false; the false argument is ignored.
        this(false, 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("NotificationListSpecification(page=");
        stringBuilder.append(this.page);
        stringBuilder.append(", pageSize=");
        stringBuilder.append(this.pageSize);
        stringBuilder.append(", isMobile=");
        stringBuilder.append(this.isMobile);
        stringBuilder.append(", availability=");
        stringBuilder.append(this.availability);
        stringBuilder.append(", excludeReadMessages=");
        stringBuilder.append(this.excludeReadMessages);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        // Folds page, pageSize, isMobile, availability and the flag in that order with multiplier
        // 31. The flag adds 1 or 0, and the two strings enter through y0_2.a.
        int i = this.page;
        int i2 = ((i * 31) + this.pageSize) * 31;
        String str = this.isMobile;
        int iA = y0_2.a(this.availability, y0_2.a(str, i2, 31), 31);
        boolean z2 = this.excludeReadMessages;
        return iA + (z2 ? 1 : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationListSpecification)) {
            return false;
        }
        NotificationListSpecification notificationListSpecification = (NotificationListSpecification) other;
        if (this.page != notificationListSpecification.page) {
            return false;
        }
        if (this.pageSize != notificationListSpecification.pageSize) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isMobile, notificationListSpecification.isMobile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.availability, notificationListSpecification.availability)) {
            return false;
        }
        return this.excludeReadMessages == notificationListSpecification.excludeReadMessages;
    }
}
