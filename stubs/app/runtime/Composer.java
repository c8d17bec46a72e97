// Stand-in for an invented facade name of androidx.compose.runtime.Composer (Compose runtime): the Composer
// type composables take; its one implementation is app.runtime.ComposerImpl, which wraps the real composer.
package app.runtime;

public interface Composer extends androidx.compose.runtime.Composer {
}
