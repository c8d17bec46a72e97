package membership.ui;

import app.core.Unit;
import app.device.ThemeLambda;
import app.flow.ButtonComponent;
import app.functions.ComposeFunction2;
import app.lambda.ComposableLambda;
import androidx.compose.runtime.Composer;
import app.runtime.ComposerImpl;
import theme.ThemeColors;

/**
 * One class covers four buttons. Variant 0, 1 and 2 pick ThemeLambda (ButtonLabel) index 4, 7 and 11, each with
 * its own group key. Any other variant, negative or unknown, falls through to index 12.
 */
public final class MembershipTextSection extends ComposableLambda implements ComposeFunction2 {
    public final int variant;
    public final Q3.a_2 text;
    public final ThemeColors colors;

    public MembershipTextSection(Q3.a_2 text, ThemeColors colors, int variant) {
        super(2);
        this.variant = variant;
        this.text = text;
        this.colors = colors;
    }

    @Override // ComposeFunction2
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                Composer composer = (Composer) obj;
                // The button is not emitted when the changed value masked with 11 equals 2 and
                // impl.G() returns true. In that case only impl.U() runs.
                if ((((Number) obj2).intValue() & 11) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.G()) {
                        impl.U();
                        return Unit.a;
                    }
                }
                T.a_2 label = T.f_2.b(composer, 1903954529, new ThemeLambda(this.colors, 4));
                // Only the text, the label lambda and the composer differ between variants. The
                // trailing 805306368 and 510 are identical in all four, so keep them in step if
                // one call changes.
                ButtonComponent.button(this.text, null, false, null, null, null, null, null, null, label, composer, 805306368, 510);
                return Unit.a;
        }
        // Variant 0 has already returned by this point, so this switch only sees 1, 2 and other
        // values.
        switch (variant) {
            case 1: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.G()) {
                        impl.U();
                        return Unit.a;
                    }
                }
                T.a_2 label = T.f_2.b(composer, 2115767242, new ThemeLambda(this.colors, 7));
                ButtonComponent.button(this.text, null, false, null, null, null, null, null, null, label, composer, 805306368, 510);
                return Unit.a;
            }
            case 2: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.G()) {
                        impl.U();
                        return Unit.a;
                    }
                }
                T.a_2 label = T.f_2.b(composer, 336233626, new ThemeLambda(this.colors, 11));
                ButtonComponent.button(this.text, null, false, null, null, null, null, null, null, label, composer, 805306368, 510);
                return Unit.a;
            }
        }
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2) {
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.G()) {
                impl.U();
                return Unit.a;
            }
        }
        T.a_2 label = T.f_2.b(composer, -216554379, new ThemeLambda(this.colors, 12));
        ButtonComponent.button(this.text, null, false, null, null, null, null, null, null, label, composer, 805306368, 510);
        return Unit.a;
    }
}
