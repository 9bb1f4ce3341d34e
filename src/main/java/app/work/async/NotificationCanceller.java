/*
 * Runnable that, when run, asks the given SystemForegroundService to cancel the notification with
 * the stored id, so the call can be queued and run later.
 */
package app.work.async;

import androidx.work.impl.foreground.SystemForegroundService;

public final class NotificationCanceller implements Runnable {
  public final SystemForegroundService service;
  public final int notificationId;

  public NotificationCanceller(SystemForegroundService service, int notificationId) {
    this.service = service;
    this.notificationId = notificationId;
  }

  @Override
  public final void run() {
    SystemForegroundService service = this.service;
    int id = notificationId;

    service.cancelNotification(id);
  }
}
