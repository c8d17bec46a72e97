// Stand-in for an invented facade name of androidx.compose.runtime.SkippableUpdater (Compose runtime):
// the same as the minified L.D0_2, which holds the composer the modifier materializer runs on.
package app.runtime;

public final class ComposableSetter extends L.D0_2 {
    public ComposableSetter(androidx.compose.runtime.Composer composer) {
        super(composer);
    }
}
