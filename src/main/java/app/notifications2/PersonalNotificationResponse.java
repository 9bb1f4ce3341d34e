/*
 * Pairs one page of inbox messages with the paging info returned alongside them, and gives both
 * fields value equality.
 */
package app.notifications2;

import com.valbemex.client.osiris.notifications.repository.PagingInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PersonalNotificationResponse {
    public final PagingInfo pagingInfo;
    public final List<NotificationInboxMessage> notificationList;

    /**
     * Only pagingInfo is null-checked, and the list reference is stored as given. Changes the
     * caller later makes to that list show through in this response, its equals and its hashCode.
     */
    public PersonalNotificationResponse(PagingInfo pagingInfo, ArrayList notificationList) {
        Intrinsics.checkNotNullParameter(pagingInfo, "pagingInfo");
        this.pagingInfo = pagingInfo;
        this.notificationList = notificationList;
    }

    public final String toString() {
        return "PersonalNotificationResponse(pagingInfo=" + this.pagingInfo + ", notificationList=" + this.notificationList + ")";
    }

    public final int hashCode() {
        // Both fields are dereferenced, so hashing needs a non-null list. The result is
        // pagingInfo's hash times 31 plus the list's hash.
        return this.notificationList.hashCode() + (this.pagingInfo.hashCode() * 31);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PersonalNotificationResponse)) {
            return false;
        }
        PersonalNotificationResponse personalNotificationResponse = (PersonalNotificationResponse) obj;
        if (!Intrinsics.areEqual(this.pagingInfo, personalNotificationResponse.pagingInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notificationList, personalNotificationResponse.notificationList)) {
            return false;
        }
        return true;
    }
}
