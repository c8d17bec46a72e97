// Stand-in for an invented facade name of androidx.compose.runtime.Applier (Compose runtime) as the
// composer's `applier` field shows it: the real applier, `real`.
package app.runtime;

public final class ApplyNode {
    public final androidx.compose.runtime.Applier real;

    public ApplyNode(androidx.compose.runtime.Applier real) {
        this.real = real;
    }
}
