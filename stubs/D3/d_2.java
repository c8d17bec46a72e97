// Stand-in for minified kotlin.Lazy (Kotlin stdlib): the real interface.
package D3;

public interface d_2<T> extends kotlin.Lazy<T> {
}
