// Stand-in for minified kotlin.NoWhenBranchMatchedException (Kotlin stdlib): a real one; the cause form wraps a failure.
package D3;

import kotlin.NoWhenBranchMatchedException;

public class b_2 extends NoWhenBranchMatchedException {
    public b_2() {
        super();
    }

    /** R8's merged-class form: the int picks the merged class, a NoWhenBranchMatchedException for each */
    public b_2(int kind) {
        super();
    }

    public b_2(Throwable cause) {
        super(cause);
    }
}
