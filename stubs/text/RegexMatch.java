package text;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.MatchGroup;
import kotlin.text.MatchResult;

/** kotlin.text.MatchResult under an invented name: groups() is getGroups(), a missing group null. */
public final class RegexMatch {
    private final MatchResult result;

    public RegexMatch(MatchResult result) {
        this.result = result;
    }

    public List<RegexMatchGroup> groups() {
        List<RegexMatchGroup> groups = new ArrayList<>();
        for (MatchGroup group : result.getGroups()) {
            groups.add(group == null ? null : new RegexMatchGroup(group.getValue(), group.getRange()));
        }
        return groups;
    }
}
