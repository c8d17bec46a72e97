// Stand-in for minified androidx.compose.foundation.ScrollKt's rememberScrollState init lambda (Compose foundation):
// a new ScrollState at the initial value, seen as t.H0_2.
package t;

import androidx.compose.foundation.ScrollState;

public final class B0_2 extends R3.k_2 implements Q3.a_2 {
    private final int initial;

    public B0_2(int initial) {
        super(0);
        this.initial = initial;
    }

    @Override
    public Object invoke() {
        return new H0_2(new ScrollState(initial));
    }
}
