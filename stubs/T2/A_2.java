// Stand-in for minified T2.A_2, an app lambda group R8 renamed that captures the app colours (n3.a_2); kind 3 is the
// content (RowScope) of the push-to-talk translation page's replay text button (RecordingScreenContent variant 2), written
// from its caller: an icon in the colours' primary (a). The icon (material-icons PlayArrow) is a guess; the other kinds are
// not joined (nothing else builds them).
package T2;

public final class A_2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final n3.a_2 colors;
    public final int kind;

    public A_2(n3.a_2 colors, int kind) {
        super(3);
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        if (kind != 3) {
            throw new UnsupportedOperationException("T2.A_2 kind " + kind + " is not joined yet");
        }
        L.r_2 composerImpl = (L.r_2) composer;
        if ((((Number) changed).intValue() & 81) == 16 && composerImpl.G()) {
            composerImpl.U();
            return kotlin.Unit.INSTANCE;
        }
        h0.f_2 icon = new h0.f_2(androidx.compose.material.icons.filled.PlayArrowKt.getPlayArrow(androidx.compose.material.icons.Icons.Filled.INSTANCE));
        J.N0_2.a(icon, null, null, colors.a, composerImpl, 48, 4);
        return kotlin.Unit.INSTANCE;
    }
}
