// Stand-in for minified androidx.compose.animation.AnimatedContentScope (Compose animation): a NavHost
// destination's content runs in this scope; T.Adapter hands the real one on in this wrapper, as minified blocks
// cast their scope argument to r.h_2.
package r;

import androidx.compose.animation.AnimatedContentScope;

public final class h_2 {
    public final AnimatedContentScope scope;

    public h_2(AnimatedContentScope scope) {
        this.scope = scope;
    }
}
