package app.notifications2;

import app.core.Outcome;

import kotlin.coroutines.Continuation;

import messages.NotificationListResult;

/**
 * Each method is a Kotlin suspend function. The Object returned is either the Outcome or the
 * coroutine suspension marker.
 */
public interface NotificationRepository {
    Object getNotificationCount(Continuation<? super Outcome<?>> continuation);

    Object getNotificationList(NotificationListSpecification notificationListSpecification, Continuation<? super Outcome<? extends NotificationListResult>> continuation);

    Object getPlatformNotifications(PlatformNotificationSpecification platformNotificationSpecification, Continuation<? super Outcome<?>> continuation);

    Object markNotificationRead(PlatformNotificationReadSpecification platformNotificationReadSpecification, Continuation<? super Outcome<?>> continuation);
}
