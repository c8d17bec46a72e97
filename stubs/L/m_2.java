// Stand-in for minified androidx.compose.runtime.Composer (Compose runtime): the Composer type that
// minified code passes around; its one implementation is L.r_2, which wraps the real composer.
package L;

public interface m_2 extends androidx.compose.runtime.Composer {
}
