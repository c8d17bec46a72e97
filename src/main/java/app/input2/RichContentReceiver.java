/*
 * Pastes clip content into a TextView's Editable. When payload.a.v() is 2, the payload is returned
 * untouched; otherwise every item is inserted and null is returned. The first non-null item
 * replaces the current selection, and each later one goes at the selection end after a newline.
 * Flag bit 1 requests plain text, with spans dropped through toString; otherwise styled text is
 * used.
 */
package app.input2;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import m1.u_2;

public final class RichContentReceiver implements u_2 {
    @Override
    public final m1.f_2 a(View view, m1.f_2 payload) {
        if (Log.isLoggable("ReceiveContent", 3)) {
            Log.d("ReceiveContent", "onReceive: " + payload);
        }

        if (payload.a.v() == 2) {
            return payload;
        } else {

            m1.e_2 compat = payload.a;

            ClipData content = compat.d();
            int flags = compat.p();
            // The view must be a TextView whose text is Editable, or these casts throw.
            TextView textView = (TextView) view;
            Editable editable = (Editable) textView.getText();
            Context context = textView.getContext();
            boolean originalHasSpans = false;


            int idx = 0;

            for (; idx < content.getItemCount(); ++idx) {
                ClipData.Item item = content.getItemAt(idx);
                CharSequence text;

                if ((flags & 1) != 0) {
                    text = item.coerceToText(context);
                    if (text instanceof Spanned) {
                        text = text.toString();
                    }
                } else {
                    text = item.coerceToStyledText(context);
                }

                CharSequence range = (CharSequence) text;
                if (range == null) {
                    continue;
                }

                if (!originalHasSpans) {
                    // Selection bounds are ordered and floored at 0, so with no selection (-1,-1)
                    // the text goes in at position 0. The cursor is collapsed to end before the
                    // replace.
                    int start = Math.max(0, Math.min(Selection.getSelectionStart(editable), Selection.getSelectionEnd(editable)));
                    int end = Math.max(0, Math.max(Selection.getSelectionStart(editable), Selection.getSelectionEnd(editable)));
                    Selection.setSelection(editable, end);
                    editable.replace(start, end, range);
                    originalHasSpans = true;
                } else {
                    editable.insert(Selection.getSelectionEnd(editable), "\n");
                    editable.insert(Selection.getSelectionEnd(editable), range);
                }
            }

            return null;
        }
    }
}
