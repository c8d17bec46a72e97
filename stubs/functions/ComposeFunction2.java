// Stand-in for kotlin.jvm.functions.Function2 (Kotlin stdlib) under an invented name.
package functions;

import kotlin.jvm.functions.Function2;

public interface ComposeFunction2 extends Function2<Object, Object, Object> {
}
