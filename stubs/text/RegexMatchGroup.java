package text;

import kotlin.ranges.IntRange;

/** kotlin.text.MatchGroup under an invented name, its value and range as fields. */
public final class RegexMatchGroup {
    public final String value;
    public final IntRange range;

    public RegexMatchGroup(String value, IntRange range) {
        this.value = value;
        this.range = range;
    }
}
