package sequences;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.MatchResult;
import text.RegexMatch;

/** A Sequence of matches seen as text.RegexMatch (the MatchResult adapter), under an invented name. */
public final class MatchSequence implements Sequence<RegexMatch> {
    private final Sequence<RegexMatch> matches;

    public MatchSequence(Sequence<MatchResult> matches) {
        this.matches = SequencesKt.map(matches, RegexMatch::new);
    }

    @Override
    public Iterator<RegexMatch> iterator() {
        return matches.iterator();
    }
}
