// Stand-in for minified kotlin.coroutines.Continuation (Kotlin stdlib), as the decompiled collectors name it; of() wraps a real one.
package H3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface d_2 extends Continuation<Object> {

    /** The continuation [continuation] seen under this name. */
    @SuppressWarnings("unchecked")
    static d_2 of(Continuation<?> continuation) {
        Continuation<Object> real = (Continuation<Object>) continuation;
        return new d_2() {
            @Override
            public CoroutineContext getContext() {
                return real.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                real.resumeWith(result);
            }
        };
    }
}
