// Stand-in for minified kotlin.coroutines.jvm.internal.ContinuationImpl (Kotlin stdlib): a suspend function's frame; hands on to the real one.
package J3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl {
    public c_2(H3.d_2 completion) {
        super(completion);
    }
}
