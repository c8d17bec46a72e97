// Stand-in for a minified Compose ui node class: callers here only read its companion C (app.graphics.G).
package s0;

public final class W_2 {
    private W_2() {}

    /** the companion */
    public static final app.graphics.G C = new app.graphics.G();
}
