// Stand-in for R8's names of ChipTextInputComboView's members (Material): a(view, text) is its private formatText and
// b(view) its private chip, through javac's synthetic access$100 and access$200 bridges (package-private, looked up by
// name, as the compilers hide them).
package com.google.android.material.timepicker;

import com.google.android.material.chip.Chip;

public final class ComboViewBridges {
    private ComboViewBridges() {}

    public static String a(ChipTextInputComboView view, CharSequence text) {
        return (String) bridge("access$100", view, text);
    }

    public static Chip b(ChipTextInputComboView view) {
        return (Chip) bridge("access$200", view);
    }

    private static Object bridge(String name, Object... args) {
        for (java.lang.reflect.Method m : ChipTextInputComboView.class.getDeclaredMethods()) {
            if (m.getName().equals(name)) {
                try {
                    m.setAccessible(true);
                    return m.invoke(null, args);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException(name);
    }
}
