// Stand-in for minified androidx.compose.foundation.lazy.LazyItemScope (Compose foundation): a lazy
// list row's content runs in this scope; the lazy list hands the real one on in this wrapper, as
// minified row blocks cast their scope argument to x.b_2.
package x;

import androidx.compose.foundation.lazy.LazyItemScope;

public final class b_2 {
    public final LazyItemScope scope;

    public b_2(LazyItemScope scope) {
        this.scope = scope;
    }
}
