// Stand-in for minified kotlin.random.Random (Kotlin stdlib): b is Random.Default.
package V3;

import kotlin.random.Random;

public final class e_2 {
    public static final Random b = Random.Default;

    private e_2() {
    }
}
