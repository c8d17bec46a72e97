// Stand-in for minified androidx.core.util.Consumer (AndroidX core): the reply target of a callable.
package j1;

public interface c_2<T> extends androidx.core.util.Consumer<T> {
}
