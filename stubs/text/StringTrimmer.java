// Stand-in for kotlin.text.StringsKt's trim (Kotlin stdlib) under an invented facade name: hands on to the real one.
package text;

import kotlin.text.StringsKt;

public final class StringTrimmer {
    private StringTrimmer() {}

    public static CharSequence trim(CharSequence value) {
        return StringsKt.trim(value);
    }
}
