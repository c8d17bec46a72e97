// Stand-in for minified androidx.compose.foundation.layout.SizeKt (Compose foundation): field c
// FillWholeMaxSize; c
// fillMaxHeight(), d fillMaxSize(), e fillMaxWidth(fraction), f fillMaxWidth(), g height, i heightIn
// with defaults (mask 1 min, 2 max), m size, p width, q widthIn(max) on a plain Modifier; dp values.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object c_2 {
    /** Modifier.fillMaxSize() (the library's FillWholeMaxSize element) */
    @JvmField
    val c: X.o_2 = X.o_2.of(Modifier.fillMaxSize())

    /** fillMaxHeight() */
    @JvmStatic
    fun c(modifier: Modifier): X.o_2 = X.o_2.of(X.o_2.real(modifier).fillMaxHeight())

    /** fillMaxSize() */
    @JvmStatic
    fun d(modifier: Modifier): X.o_2 = X.o_2.of(X.o_2.real(modifier).fillMaxSize())

    /** fillMaxWidth(fraction) */
    @JvmStatic
    fun e(modifier: Modifier, fraction: Float): X.o_2 = X.o_2.of(X.o_2.real(modifier).fillMaxWidth(fraction))

    /** fillMaxWidth() */
    @JvmStatic
    fun f(modifier: Modifier): X.o_2 = X.o_2.of(X.o_2.real(modifier).fillMaxWidth())

    /** height */
    @JvmStatic
    fun g(modifier: Modifier, height: Float): X.o_2 = X.o_2.of(X.o_2.real(modifier).height(height.dp))

    /** heightIn(min, max), a set mask bit leaving that bound unspecified */
    @JvmStatic
    fun i(modifier: Modifier, min: Float, max: Float, mask: Int): X.o_2 = X.o_2.of(
        X.o_2.real(modifier).heightIn(
            if (mask and 1 != 0) Dp.Unspecified else min.dp,
            if (mask and 2 != 0) Dp.Unspecified else max.dp,
        ),
    )

    /** size */
    @JvmStatic
    fun m(modifier: Modifier, size: Float): X.o_2 = X.o_2.of(X.o_2.real(modifier).size(size.dp))

    /** width */
    @JvmStatic
    fun p(modifier: Modifier, width: Float): X.o_2 = X.o_2.of(X.o_2.real(modifier).width(width.dp))

    /** Modifier.widthIn(max = max) */
    @JvmStatic
    fun q(max: Float): X.o_2 = X.o_2.of(Modifier.widthIn(max = max.dp))
}
