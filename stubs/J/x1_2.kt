// Stand-in for minified androidx.compose.material3.TextFieldKt (material3): a is TextField(value,
// onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, …, shape, colors) with the
// composable ABI; the false, null and 0 arguments its callers pass stand for the defaults, so the
// field gets value, onValueChange, modifier, placeholder, shape and colours (the J.q2 made real).
@file:JvmName("x1_2")

package J

import androidx.compose.material3.TextField
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun a(
    value: String, onValueChange: Function1<String, *>, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, readOnly: Boolean,
    textStyle: Any?, label: T.a_2?, placeholder: T.a_2?, leadingIcon: T.a_2?, trailingIcon: T.a_2?, prefix: T.a_2?, suffix: T.a_2?,
    supportingText: T.a_2?, isError: Boolean, visualTransformation: Any?, keyboardOptions: Any?, keyboardActions: Any?,
    singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?, shape: Shape, colors: q2,
    composer: Composer, changed: Int, changed1: Int, changed2: Int,
) {
    val field: @androidx.compose.runtime.Composable () -> Unit = {
        TextField(
            value = value, onValueChange = { onValueChange.invoke(it) }, modifier = X.o_2.real(modifier),
            placeholder = placeholder?.let { p -> { p.invoke(androidx.compose.runtime.currentComposer, 0) } },
            shape = shape, colors = colors.real(),
        )
    }
    (field as (Composer, Int) -> Unit).invoke(composer, 0)
}
