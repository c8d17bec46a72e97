// Stand-in helper in androidx.core's own text package: builds PrecomputedTextCompat.Params with its package-private
// (paint, heuristic, break strategy, hyphenation frequency) constructor, for the k1.d_2 stand-in.
package androidx.core.text;

import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

public final class PrecomputedParams {
    private PrecomputedParams() {}

    public static PrecomputedTextCompat.Params create(TextPaint paint, TextDirectionHeuristic heuristic, int breakStrategy, int hyphenationFrequency) {
        return new PrecomputedTextCompat.Params(paint, heuristic, breakStrategy, hyphenationFrequency);
    }
}
