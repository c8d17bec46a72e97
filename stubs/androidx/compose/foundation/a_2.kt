// Stand-in for minified androidx.compose.foundation background and clickable helpers (Compose
// foundation: BackgroundKt, ClickableKt): a background(brush), b background(color, shape), c
// background(color), f clickable(enabled, onClick) with defaults (mask 1 enabled, 2 onClickLabel,
// 4 role); e clickable(interactionSource, indication, enabled, role, onClick) (mask 8 onClickLabel);
// g combinedClickable(onLongClick, onClick) with its other arguments at their defaults (its callers
// pass the long click first: the history row's delete prompt, the list row's selection).
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object a_2 {
    /** background(brush) */
    @JvmStatic
    fun a(modifier: Modifier, brush: Any): X.o_2 =
        X.o_2.of(X.o_2.real(modifier).background(app.graphics.L_2.brush(brush)!!))

    /** background(color, shape) */
    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape): X.o_2 =
        X.o_2.of(X.o_2.real(modifier).background(Color(color.toULong()), shape))

    /** background(color) */
    @JvmStatic
    fun c(modifier: Modifier, color: Long): X.o_2 =
        X.o_2.of(X.o_2.real(modifier).background(Color(color.toULong()), RectangleShape))

    /** clickable(enabled, onClick); a set mask bit 1 gives enabled its default true */
    @JvmStatic
    fun f(modifier: Modifier, enabled: Boolean, onClick: Function0<*>, mask: Int): X.o_2 {
        val click = onClick
        return X.o_2.of(X.o_2.real(modifier).clickable(enabled = if (mask and 1 != 0) true else enabled) { click.invoke() })
    }

    /** clickable(interactionSource, indication, enabled, onClickLabel = null, role, onClick) */
    @JvmStatic
    @JvmName("e")
    fun e(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        role: Role?, onClick: Function0<*>, mask: Int,
    ): X.o_2 {
        val click = onClick
        return X.o_2.of(X.o_2.real(modifier).clickable(interactionSource, indication, enabled, null, role) { click.invoke() })
    }

    /** combinedClickable(onLongClick = onLongClick, onClick = onClick) */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    fun g(modifier: Modifier, onLongClick: Function0<*>, onClick: Function0<*>): X.o_2 {
        val click = onClick
        val longClick = onLongClick
        return X.o_2.of(X.o_2.real(modifier).combinedClickable(onLongClick = { longClick.invoke() }) { click.invoke() })
    }
}
