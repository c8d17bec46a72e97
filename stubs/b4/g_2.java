// Stand-in for minified kotlinx.coroutines.CancellableContinuationImpl (kotlinx.coroutines): the real one under that name.
package b4;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuationImpl;

public class g_2<T> extends CancellableContinuationImpl<T> implements f_2<T> {
    public g_2(int resumeMode, Continuation<? super T> delegate) {
        super(delegate, resumeMode);
    }

    /** initCancellability */
    public void t() {
        initCancellability();
    }

    /** getResult */
    public Object s() {
        return getResult();
    }
}
