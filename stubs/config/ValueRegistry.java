// Stand-in: Play services measurement's registry of flag suppliers, whose holder FontLoader touches
// before it reads a flag. Measurement is not rebuilt, so no supplier is registered.
package config;

import java.util.Collections;
import java.util.List;

public final class ValueRegistry {
    public static final List<ValueSupplier> values = Collections.emptyList();

    private ValueRegistry() {
    }
}
