// Stand-in for an invented facade name of androidx.compose.ui.platform.InspectableValueKt (Compose ui):
// inspectable(modifier, inner) is modifier.then(inner) (the inspector info is debug-only).
package app.platform;

import androidx.compose.ui.Modifier;

public final class Inspection {
    private Inspection() {}

    public static X.o_2 inspectable(Modifier modifier, Modifier inner) {
        return X.o_2.of(X.o_2.real(modifier).then(X.o_2.real(inner)));
    }
}
