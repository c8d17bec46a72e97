// Stand-in for minified com.google.android.material.elevation.ElevationOverlayProvider (Material): a plain holder
// of a, whether the theme's elevation overlay is on (the real provider keeps it private; its drawable's
// isElevationOverlayEnabled reads it).
package G2;

public final class a_2 {
    public final boolean a;

    public a_2(boolean a) {
        this.a = a;
    }
}
