/*
 * Mirrors the tracking client's identity into a shared analytics instance's identity store. attach
 * finds the instance by the client's configured instance name, keeps it in connector and seeds the
 * store with the client's user and device IDs. attach must run before trackScreen or trackEvent,
 * which throw while connector is unset. Each of those two reads the stored identity under the
 * store's read lock and writes back a new identity with one field replaced by the passed value.
 */
package analytics.amplitude;

import java.util.concurrent.locks.ReentrantReadWriteLock;

import tracking.AnalyticsClient;
import analytics.client.ClientState;

import analytics.pipeline.ObservePlugin;

import analytics3.Analytics;
import analytics3.Identity;
import analytics3.IdentityStore;

import kotlin.jvm.internal.Intrinsics;

public final class AmplitudeTracker extends ObservePlugin {

  /**
   * Null until attach assigns it.
   */
  public Analytics connector;

  @Override
  public final void attach(AnalyticsClient amplitude) {
    Intrinsics.checkNotNullParameter(amplitude, "amplitude");
    super.attach(amplitude);

    String n = amplitude.configuration.getInstanceName();
    Object object = Analytics.instancesLock;
    Analytics analytics = Analytics.Companion.getInstance(n);
    this.connector = analytics;
    ClientState state = amplitude.state;
    Identity identity = new Identity(state.userId, state.deviceId, 4);
    analytics.identityStore.setIdentity(identity);
  }

  @Override
  public final void trackScreen(String value) {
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

    String userId = identity.userId;
    // Keeps the user ID and user properties and puts the passed value in the device ID slot:
    // stored (u1, d1, p) with value d2 becomes (u1, d2, p).
    Identity originalIdentity = new Identity(userId, /*device ID*/value, identity.userProperties);
    store.setIdentity(originalIdentity);
  }

  @Override
  public final void trackEvent(String value) {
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

    String userId = identity.userId;
    // Replaces only the user ID: stored (u1, d1, p) with value u2 becomes (u2, d1, p).
    Identity originalIdentity = new Identity(/*user ID*/value, identity.deviceId, identity.userProperties);
    store.setIdentity(originalIdentity);
  }

  public final void setAmplitude(AnalyticsClient amplitude) {
    Intrinsics.checkNotNullParameter(amplitude, "<set-?>");
  }
}
