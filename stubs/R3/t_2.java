// Stand-in for minified kotlin.jvm.internal.Ref.ObjectRef (Kotlin stdlib): a shared mutable cell; b is its element.
// The real ObjectRef is final, so this one cell type serves both the minified Java (b) and Kotlin (element).
package R3;

public final class t_2<T> {
    public T b;

    public T getElement() {
        return b;
    }

    public void setElement(T value) {
        b = value;
    }
}
