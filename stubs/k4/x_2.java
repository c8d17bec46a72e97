// Stand-in for a minified R8 bag: e mirrors a LiveData into a read-only StateFlow (AndroidX lifecycle +
// kotlinx.coroutines); d is Spacer(modifier) (Compose foundation SpacerKt).
package k4;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LiveData;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class x_2 {
    private x_2() {}

    /** The LiveData's value (initial while it is null), kept current through observeForever. */
    public static <T> StateFlow<T> e(LiveData<T> liveData, T initial) {
        T current = liveData.getValue();
        MutableStateFlow<T> flow = StateFlowKt.MutableStateFlow(current != null ? current : initial);
        liveData.observeForever(value -> flow.setValue(value != null ? value : initial));
        return FlowKt.asStateFlow(flow);
    }

    /** Spacer(modifier) */
    public static void d(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(X.o_2.real(modifier), composer, 0);
    }
}
