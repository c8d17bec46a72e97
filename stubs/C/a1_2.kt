// Stand-in for minified androidx.compose.foundation.text.TextLayoutResultProxy (Compose foundation): the real
// proxy, `real`; a is its value, the layout result.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package C

import androidx.compose.foundation.text.TextLayoutResultProxy

class a1_2(@JvmField val real: TextLayoutResultProxy) {
    @JvmField val a: A0.y_2 = A0.y_2(real.value)

    /** TextLayoutResultProxy(value) */
    constructor(value: A0.y_2) : this(TextLayoutResultProxy(value.real))
}
