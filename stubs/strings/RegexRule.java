// Stand-in for kotlin.text.Regex (Kotlin stdlib) under an invented facade name: matches and find.
package strings;

import kotlin.text.MatchResult;
import kotlin.text.Regex;
import regex.RegexMatch;

public final class RegexRule {
    public final Regex regex;

    public RegexRule(String pattern) { this.regex = new Regex(pattern); }

    public boolean matches(CharSequence input) { return regex.matches(input); }

    /** Regex.find(input, 0), or null. */
    public static RegexMatch find(RegexRule rule, CharSequence input) {
        MatchResult match = rule.regex.find(input, 0);
        return match == null ? null : new RegexMatch(match);
    }
}
