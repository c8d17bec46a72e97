// Stand-in for an invented facade name of androidx.compose.ui.platform.CompositionLocalsKt (Compose ui): the
// real LocalDensity, LocalFontFamilyResolver and LocalLayoutDirection, as keys app.runtime.ComposerImpl consumes.
package app.platform;

import androidx.compose.ui.platform.CompositionLocalsKt;

import app.runtime.ProvidableKey;

public final class CompositionLocals {
    public static final ProvidableKey localDensity = new ProvidableKey(CompositionLocalsKt.getLocalDensity());
    public static final ProvidableKey localFontResolver = new ProvidableKey(CompositionLocalsKt.getLocalFontFamilyResolver());
    public static final ProvidableKey localLayoutDirection = new ProvidableKey(CompositionLocalsKt.getLocalLayoutDirection());

    private CompositionLocals() {}
}
