// Adapter: the stdlib's private MatcherMatchResult under an invented name (a match of a matcher over its input).
package text;

import java.util.regex.Matcher;

public final class MatcherMatch {
    public final Matcher matcher;
    public final CharSequence input;

    public MatcherMatch(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    public String getValue() {
        return matcher.group();
    }
}
