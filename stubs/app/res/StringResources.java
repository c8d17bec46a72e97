// Stand-in for the invented facade app.res.StringResources: stringResource is Compose ui's
// stringResource(id), on the given composer.
package app.res;

import androidx.compose.runtime.Composer;

public final class StringResources {
    private StringResources() {}

    /** stringResource(id) */
    public static String stringResource(Composer composer, int id) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, 0);
    }
}
