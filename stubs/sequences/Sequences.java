package sequences;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** kotlin.sequences.SequencesKt under an invented name. */
public final class Sequences {
    private Sequences() {
    }

    public static int count(Sequence<?> sequence) {
        return SequencesKt.count(sequence);
    }
}
