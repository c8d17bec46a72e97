// Stand-in for minified androidx.navigation.PopUpToBuilder (navigation): a is inclusive, b is saveState;
// K1.G.a hands them on to the real popUpTo.
package K1;

public final class N_2 {
    /** inclusive */
    public boolean a;

    /** saveState */
    public boolean b;
}
