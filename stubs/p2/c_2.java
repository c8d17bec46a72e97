// Stand-in for minified bolts CancellationToken (Bolts tasks): a is its source, whose b() is
// isCancellationRequested.
package p2;

public final class c_2 {
    public final Source a;

    public c_2(Source source) {
        this.a = source;
    }

    /** bolts CancellationTokenSource: b is isCancellationRequested. */
    public interface Source {
        boolean b();
    }
}
