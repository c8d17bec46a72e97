// Stand-in for minified kotlin.LazyThreadSafetyMode (Kotlin stdlib): $VALUES holds its three modes, each over the
// real one, real, in the real order.
package D3;

import kotlin.LazyThreadSafetyMode;

public final class e_2 {
    public static final e_2[] $VALUES;

    static {
        LazyThreadSafetyMode[] modes = LazyThreadSafetyMode.values();
        $VALUES = new e_2[modes.length];
        for (int i = 0; i < modes.length; i++) {
            $VALUES[i] = new e_2(modes[i]);
        }
    }

    public final LazyThreadSafetyMode real;

    private e_2(LazyThreadSafetyMode real) {
        this.real = real;
    }
}
