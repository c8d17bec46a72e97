// Stand-in for minified androidx.work.impl.StartStopToken (WorkManager): wraps the real token.
package c2;

import androidx.work.impl.StartStopToken;

public final class k_2 {
    public final StartStopToken real;

    public k_2(StartStopToken real) {
        this.real = real;
    }
}
