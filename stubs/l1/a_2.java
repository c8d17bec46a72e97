// Stand-in for a minified AndroidX core reply callback that is a Consumer (j1.c_2).
package l1;

public interface a_2<T> extends j1.c_2<T> {
}
