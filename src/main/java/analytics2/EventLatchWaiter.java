package analytics2;

import android.os.Bundle;

import app.update.AppUtils;

import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Hands the extras to the delegate and then waits up to 500 units of the given time unit for the
 * "_ae" event to arrive through {@link #onEvent}.
 */
public final class EventLatchWaiter implements AnalyticsEventListener, PrepareCallback {
  public final PrepareCallback delegate;
  public final TimeUnit timeout;
  public final Object lock = new Object();

  /**
   * Non-null only while prepare() waits; onEvent ignores every event outside that window.
   */
  public CountDownLatch latch;

  public EventLatchWaiter(PrepareCallback delegate, TimeUnit timeout) {
    this.delegate = delegate;
    this.timeout = timeout;

  }

  @Override
  public final void onEvent(String name, Bundle extras) {
    // Read once into a local so a concurrent reset to null in prepare() cannot be dereferenced.
    CountDownLatch currentLatch = latch;
    if (currentLatch == null) {
      return;
    }
    if ("_ae".equals(name)) {
      currentLatch.countDown();
    }
  }

  @Override
  public final void prepare(Bundle extras) {
    synchronized (lock) {
      Objects.toString(extras);
      // Created before the delegate call so an "_ae" event raised during prepare() still counts.
      latch = new CountDownLatch(1);
      delegate.prepare(extras);

      try {
        boolean eventWasLogged = latch.await(500, timeout);
        if (!eventWasLogged) {
          AppUtils.logWarning("FirebaseCrashlytics",
              "Timeout exceeded while awaiting app exception callback from Analytics listener.", null);
        }
      } catch (InterruptedException e) {
        AppUtils.logError("FirebaseCrashlytics",
            "Interrupted while awaiting app exception callback from Analytics listener.", null);
      }

      // Cleared after timeout, interrupt or success alike, so later events are ignored.
      latch = null;
    }
  }
}
