// Stand-in: Play services measurement's flag registry under an invented name (ALL, the registered flags).
package flags;

import java.util.ArrayList;
import java.util.List;

public final class FlagRegistry {
    public static final List ALL = new ArrayList();

    private FlagRegistry() {
    }
}
