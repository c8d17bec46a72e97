// Stand-in helper in compose-ui-unit's own package: builds its DensityWithConverter (a private Kotlin class there,
// package-private in bytecode) for app.density.ScaleDensity.
package androidx.compose.ui.unit;

import androidx.compose.ui.unit.fontscaling.FontScaleConverter;

public final class DensityWithConverters {
    private DensityWithConverters() {}

    public static Density create(float density, float fontScale, FontScaleConverter converter) {
        return new DensityWithConverter(density, fontScale, converter);
    }
}
