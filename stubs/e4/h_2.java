// Stand-in for minified kotlinx.coroutines.flow.FlowCollector (kotlinx.coroutines): a collector written as emit(value, continuation) collects a real Flow.
package e4;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface h_2 extends FlowCollector<Object> {

    /** emit(value) */
    Object emit(Object value, H3.d_2 continuation);

    @Override
    default Object emit(Object value, Continuation<? super Unit> continuation) {
        return emit(value, H3.d_2.of(continuation));
    }
}
