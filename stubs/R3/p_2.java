// Stand-in for minified kotlin.jvm.internal.Ref.BooleanRef (Kotlin stdlib): a shared mutable flag; b is its element.
// The real BooleanRef is final, so this one cell type serves both the minified Java (b) and Kotlin (element).
package R3;

public final class p_2 {
    public boolean b;

    public boolean getElement() {
        return b;
    }

    public void setElement(boolean value) {
        b = value;
    }
}
