// Stand-in for minified kotlin.coroutines.Continuation (Kotlin stdlib): the real interface.
package H3;

public interface d_2 extends kotlin.coroutines.Continuation {
}
