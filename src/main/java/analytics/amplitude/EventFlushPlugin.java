/*
 * Turns the map-valued user properties of events into updates of a shared analytics identity
 * store, as a plugin of type Before. attach resolves the shared instance by the client's instance
 * name into connector and drains that instance's event buffer. skipEvent needs attach to have run
 * first, because it throws while connector is unset. skipEvent always returns the event it was
 * given, unaltered.
 */
package analytics.amplitude;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import tracking.AnalyticsClient;

import analytics.pipeline.Plugin;

import analytics3.Analytics;
import analytics3.AnalyticsEvent;
import analytics3.EventBuffer;
import analytics3.Identity;
import analytics3.IdentityStore;
import analytics3.IdentityUpdater;

import app.event.EventData;

import kotlin.jvm.internal.Intrinsics;

public final class EventFlushPlugin implements Plugin {

  /**
   * Null until attach assigns it.
   */
  public Analytics connector;

  @Override
  public final void attach(AnalyticsClient amplitude) {
    String n = amplitude.configuration.getInstanceName();
    Object object = Analytics.instancesLock;

    Analytics analytics = Analytics.Companion.getInstance(n);
    this.connector = analytics;

    EventBuffer buffer = analytics.eventBuffer;
    ArrayList<Object> pending;
    // Holding buffer.lock during drainTo keeps other code that synchronizes on the same lock away
    // from the queue while it is being emptied.
    synchronized (buffer.lock) {
      pending = new ArrayList<>();
      buffer.queue.drainTo(pending);
    }

    Iterator<Object> iterator = pending.iterator();
    if (iterator.hasNext()) {
      Intrinsics.checkNotNullParameter(
          (AnalyticsEvent) iterator.next(), "<name for destructuring parameter 0>");
      new EventData();
      Intrinsics.checkNotNullParameter(null, "<set-?>");
      throw null;
    }
  }

  @Override
  public final EventData skipEvent(EventData event) {
    Map<String, Object> userProperties = event.userProperties;
    // Events with no user properties pass through without touching the identity store, and so do
    // exposure events whatever their properties.
    if (userProperties == null || userProperties.isEmpty() || Intrinsics.areEqual(event.getEventType(), "$exposure")) {
      return event;
    }

    // Only the map-valued user properties are passed on to the identity store.
    HashMap<String, Map<String, Object>> mapProperties = new HashMap<>();
    // Example: {"$set": {"plan": "pro"}, "name": "x"} yields {"$set": {"plan": "pro"}}, and scalar
    // values such as "name" are dropped.
    for (Map.Entry<String, Object> entry: userProperties.entrySet()) {
      String key = entry.getKey();
      Object value = entry.getValue();
      if (value instanceof Map) {
        try {
          mapProperties.put(key, (Map<String, Object>) value);
        } catch (ClassCastException e) {
          e.printStackTrace();
        }
      }
    }

    final Analytics connector = this.connector;
    if (connector == null) {
      Intrinsics.throwUninitializedPropertyAccessException("connector");
      throw null;
    }

    IdentityStore store = connector.identityStore;

    Identity identity;
    ReentrantReadWriteLock.ReadLock lock = store.lock.readLock();
    lock.lock();
    try {
      identity = store.identity;
    } finally {
      lock.unlock();
    }

    // The snapshot read under the read lock is the base the operations apply to, and the lock is
    // no longer held while the updater runs.
    IdentityUpdater updater = new IdentityUpdater(identity, store);
    updater.applyOperations(mapProperties);
    updater.commit();
    // Every path returns the same event object, so the pipeline continues with it unchanged.
    return event;
  }

  @Override
  public final Plugin.Type2 getType() {
    return Plugin.Type2.Before;
  }
}
