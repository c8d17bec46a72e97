// Stand-in for minified androidx.lifecycle.Observer (AndroidX lifecycle): b is onChanged.
package androidx.lifecycle;

public interface G<T> extends Observer<T> {
    /** onChanged */
    void b(T value);

    @Override
    default void onChanged(T value) {
        b(value);
    }
}
