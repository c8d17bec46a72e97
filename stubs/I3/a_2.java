// Stand-in for minified kotlin.coroutines.intrinsics.CoroutineSingletons (Kotlin stdlib):
// COROUTINE_SUSPENDED is the library's own marker.
package I3;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {
    }
}
