// Stand-in for minified kotlin.jvm.internal.TypeIntrinsics (Kotlin stdlib): b is asMutableMap.
package R3;

import java.util.Map;

import kotlin.jvm.internal.TypeIntrinsics;

@SuppressWarnings("rawtypes")
public final class w_2 {
    private w_2() {}

    public static Map b(Object map) {
        return TypeIntrinsics.asMutableMap(map);
    }
}
