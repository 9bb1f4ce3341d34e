/*
 * Keeps one Analytics per instance name in a shared map and creates each one on first request.
 * Each Analytics owns its own IdentityStore and EventBuffer.
 */
package analytics3;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class Analytics {
    public static final Object instancesLock = new Object();
    public static final LinkedHashMap instances = new LinkedHashMap();

    public final IdentityStore identityStore = new IdentityStore();
    public final EventBuffer eventBuffer = new EventBuffer();

    public static final class Companion {
        /**
         * Holds instancesLock across both the lookup and the insert, so two threads asking for the
         * same new name get one shared instance rather than two. Later calls with that name return
         * the stored object.
         */
        public static Analytics getInstance(String instanceName) {
            Intrinsics.checkNotNullParameter(instanceName, "instanceName");
            synchronized (instancesLock) {
                LinkedHashMap instances2 = instances;
                Object instance = instances2.get(instanceName);
                if (instance == null) {
                    instance = new Analytics();
                    instances2.put(instanceName, instance);
                }
                return (Analytics) instance;
            }
        }
    }
}
