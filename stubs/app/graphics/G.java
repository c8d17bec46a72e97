// Stand-in for a minified Compose ui companion class (the type of s0.W_2's companion field C); callers
// only read and hand on its one instance.
package app.graphics;

public final class G {
    public G() {}
}
