// Stand-in for an invented facade name of material-icons' playback icons: play is Icons.Filled.PlayArrow.
package app.icons;

public final class PlaybackIcons {
    private PlaybackIcons() {}

    public static app.vector.ImageVector play() {
        return new app.vector.ImageVector(androidx.compose.material.icons.filled.PlayArrowKt.getPlayArrow(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
