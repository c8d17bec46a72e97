/*
 * Holds every argument of one app.ui.KeyDispatcher.renderContent call and replays that call each
 * time it is invoked with a Composer.
 */
package app.devices;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DeviceListContent extends Lambda implements Function2 {
    public final h0.f_2 modifier;
    public final long backgroundColor;
    public final long contentColor;
    public final String title;
    public final String subtitle;
    public final String secondaryText;
    public final String tertiaryText;
    public final String mac;
    public final boolean selected;
    public final Q3.a_2 onClick;
    public final boolean enabled;
    public final float elevation;
    /**
     * flags and extraFlags go through RecomposeScopeImplKt.updateChangedFlags on each invoke,
     * flags with its low bit set first; trailingFlags is passed on exactly as stored.
     */
    public final int flags;
    public final int extraFlags;
    public final int trailingFlags;

    public DeviceListContent(h0.f_2 modifier, long backgroundColor, long contentColor, String title, String subtitle, String secondaryText, String tertiaryText, String mac, boolean selected, Q3.a_2 onClick, boolean enabled, float elevation, int flags, int extraFlags, int trailingFlags) {
        // Arity 2 matches the Composer and int that invoke receives.
        super(2);
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.title = title;
        this.subtitle = subtitle;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.mac = mac;
        this.selected = selected;
        this.onClick = onClick;
        this.enabled = enabled;
        this.elevation = elevation;
        this.flags = flags;
        this.extraFlags = extraFlags;
        this.trailingFlags = trailingFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every renderContent argument except the Composer comes from fields set once in the
        // constructor, so repeated invokes render the same content with whichever Composer they
        // are given.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.extraFlags);
        boolean enabled = this.enabled;
        float elevation = this.elevation;
        app.ui.KeyDispatcher.renderContent(this.modifier, this.backgroundColor, this.contentColor, this.title, this.subtitle, this.secondaryText, this.tertiaryText, this.mac, this.selected, this.onClick, enabled, elevation, composer, updateChangedFlags, updateChangedFlags2, this.trailingFlags);
        return Unit.INSTANCE;
    }
}
