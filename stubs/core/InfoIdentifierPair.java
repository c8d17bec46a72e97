// Stand-in for an invented name of kotlin.Pair (Kotlin stdlib) as foundation's EmptyInlineContent builds
// it: holds the real pair.
package core;

import kotlin.Pair;

public final class InfoIdentifierPair {
    public final Pair real;

    public InfoIdentifierPair(Object first, Object second) {
        this.real = new Pair(first, second);
    }
}
