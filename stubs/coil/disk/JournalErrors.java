// Adapter: Coil's DiskLruCache keeps hasJournalErrors private; its journal writer's error callback (copied as app.diskcache.ErrorFlagSetter) sets it.
package coil.disk;

import java.lang.reflect.Field;

public final class JournalErrors {
    private JournalErrors() {
    }

    public static void mark(DiskLruCache cache) {
        try {
            Field field = DiskLruCache.class.getDeclaredField("hasJournalErrors");
            field.setAccessible(true);
            field.setBoolean(cache, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
