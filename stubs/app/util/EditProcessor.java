// Stand-in for an invented name of androidx.compose.ui.text.input.EditProcessor (Compose ui-text): holds
// the real processor; value and buffer are its mBufferState and mBuffer as the caller sets them. The two
// constructor arguments are the decompiled default-argument mask and marker (the real one takes none).
package app.util;

import app.input.EditingBuffer;
import app.input.TextFieldValue;

public final class EditProcessor {
    public final androidx.compose.ui.text.input.EditProcessor real = new androidx.compose.ui.text.input.EditProcessor();
    public TextFieldValue value;
    public EditingBuffer buffer;

    public EditProcessor(int mask, boolean marker) {
    }
}
