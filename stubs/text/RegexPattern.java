package text;

import kotlin.text.Regex;
import sequences.MatchResultHolder;

/** kotlin.text.Regex under an invented name: findAt(start, input) is findAll(input, start). */
public final class RegexPattern {
    private final Regex regex;

    public RegexPattern(String pattern) {
        this.regex = new Regex(pattern);
    }

    public MatchResultHolder findAt(int startIndex, CharSequence input) {
        return new MatchResultHolder(regex.findAll(input, startIndex));
    }
}
