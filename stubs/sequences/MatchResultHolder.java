package sequences;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;

/** The Sequence of MatchResult that kotlin.text.Regex.findAll hands back, under an invented name. */
public final class MatchResultHolder implements Sequence<MatchResult> {
    private final Sequence<MatchResult> matches;

    public MatchResultHolder(Sequence<MatchResult> matches) {
        this.matches = matches;
    }

    @Override
    public Iterator<MatchResult> iterator() {
        return matches.iterator();
    }
}
