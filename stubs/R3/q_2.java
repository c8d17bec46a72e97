// Stand-in for minified kotlin.jvm.internal.Ref.FloatRef (Kotlin stdlib): a shared mutable float; b is its element.
// The real FloatRef is final, so this one cell type serves both the minified Java (b) and Kotlin (element).
package R3;

public final class q_2 {
    public float b;

    public float getElement() {
        return b;
    }

    public void setElement(float value) {
        b = value;
    }
}
