/*
 * Text watcher for a ChipTextInputComboView. After every edit it runs the text through
 * ComboViewBridges.a and sets the result on the view that ComboViewBridges.b returns. Empty input,
 * or an empty result, falls back to the formatted "00".
 */
package com.google.android.material.timepicker;

import H2.l_2;

import android.text.Editable;
import android.text.TextUtils;

public final class a_2 extends l_2 {
    public final ChipTextInputComboView b;

    public a_2(ChipTextInputComboView chipTextInputComboView) {
        this.b = chipTextInputComboView;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        boolean isEmpty = TextUtils.isEmpty(editable);
        ChipTextInputComboView chipTextInputComboView = this.b;
        if (isEmpty) {
            ComboViewBridges.b(chipTextInputComboView).setText(ComboViewBridges.a(chipTextInputComboView, "00"));
        } else {
            String text = ComboViewBridges.a(chipTextInputComboView, editable);
            // A non-empty edit can still format to empty text; in that case the "00" fallback is
            // used instead of setting blank text.
            if (TextUtils.isEmpty(text)) {
                text = ComboViewBridges.a(chipTextInputComboView, "00");
            }
            ComboViewBridges.b(chipTextInputComboView).setText(text);
        }
    }
}
