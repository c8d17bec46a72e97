// Stand-in for kotlin.text.MatchResult (Kotlin stdlib) under an invented facade name: groupValues.
package regex;

import collections.RegexMatchGroups;
import kotlin.text.MatchResult;

public final class RegexMatch {
    public final MatchResult match;

    public RegexMatch(MatchResult match) { this.match = match; }

    public RegexMatchGroups groupValues() { return new RegexMatchGroups(match.getGroupValues()); }
}
