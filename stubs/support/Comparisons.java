package support;

import kotlin.comparisons.ComparisonsKt;

/** kotlin.comparisons.ComparisonsKt's compareValues (nulls first) under an invented name. */
public final class Comparisons {
    private Comparisons() {
    }

    public static <T extends Comparable<?>> int compare(T first, T second) {
        return ComparisonsKt.compareValues(first, second);
    }
}
