// Stand-in for minified androidx.core.text.PrecomputedTextCompat.Params (androidx.core): the real params, `real`,
// from the platform's params or from paint, text direction, break strategy and hyphenation frequency.
package k1;

import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import androidx.core.text.PrecomputedParams;
import androidx.core.text.PrecomputedTextCompat;

public final class d_2 {
    public final PrecomputedTextCompat.Params real;

    public d_2(PrecomputedText.Params params) {
        real = new PrecomputedTextCompat.Params(params);
    }

    public d_2(TextPaint paint, TextDirectionHeuristic heuristic, int breakStrategy, int hyphenationFrequency) {
        real = PrecomputedParams.create(paint, heuristic, breakStrategy, hyphenationFrequency);
    }
}
