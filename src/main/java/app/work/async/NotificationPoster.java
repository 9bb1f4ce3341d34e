/*
 * Runnable that, when run, posts the stored notification under the stored id through
 * SystemForegroundService.notify. Wrapping the call lets it be queued and run later, with both
 * values fixed when the runnable is built.
 */
package app.work.async;

import android.app.Notification;

import androidx.work.impl.foreground.SystemForegroundService;

public final class NotificationPoster implements Runnable {
  public final SystemForegroundService service;
  public final int notificationId;
  public final Notification notification;

  public NotificationPoster(SystemForegroundService service, int notificationId,
      Notification notification) {
    this.service = service;
    this.notificationId = notificationId;
    this.notification = notification;
  }

  @Override
  public final void run() {
    SystemForegroundService service = this.service;
    int id = notificationId;
    Notification notification = this.notification;

    service.notify(id, notification);
  }
}
