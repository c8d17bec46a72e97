// Stand-in for an invented facade name of foundation's text-field cursor handle (Compose foundation,
// CoreTextFieldKt.TextFieldCursorHandle, Kotlin-internal): show(manager, composer, changed) hands on to it.
package app.ui;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;

public final class SelectionUi {
    private SelectionUi() {
    }

    public static void show(TextFieldSelectionManager manager, Composer composer, int changed) {
        CoreTextFieldKt.TextFieldCursorHandle(manager, composer, changed);
    }
}
