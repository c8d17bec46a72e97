// Stand-in for minified kotlin.UnsafeLazyImpl (Kotlin stdlib, Kotlin-internal; its fields are private there): b is
// the initializer and c the value, l_2.a until the first read, as the real one keeps them; the first read runs the
// initializer once and drops it.
package D3;

import kotlin.jvm.functions.Function0;

public final class n_2 implements d_2<Object> {
    public Function0 b;
    public Object c;

    @Override
    public Object getValue() {
        if (c == l_2.a) {
            c = b.invoke();
            b = null;
        }
        return c;
    }

    @Override
    public boolean isInitialized() {
        return c != l_2.a;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
