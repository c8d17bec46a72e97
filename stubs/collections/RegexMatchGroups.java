// Stand-in for the List<String> of kotlin.text.MatchResult.groupValues (Kotlin stdlib) under an invented name.
package collections;

import java.util.ArrayList;
import java.util.List;

public final class RegexMatchGroups extends ArrayList<String> {
    public RegexMatchGroups(List<String> values) { super(values); }
}
