// Stand-in for minified com.google.android.material.R.styleable (Material): t is RadialViewGroup.
package t2;

public final class a_2 {
    public static final int[] t = com.google.android.material.R.styleable.RadialViewGroup;

    private a_2() {
    }
}
