package measurement;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in: a Play services measurement flag class under the invented name a merged flag supplier
 * (app.ui.cells.CellFactory.get) reads to have it initialised. Measurement is not rebuilt: it
 * holds no flags.
 */
public final class ViewModel {
    public static final List ENTRIES = Collections.emptyList();

    private ViewModel() {
    }
}
