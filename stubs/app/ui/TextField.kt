// Stand-in for an invented facade name of androidx.compose.foundation.text.BasicTextFieldKt (Compose
// foundation): c is BasicTextField(value, onValueChange, modifier, enabled, readOnly, textStyle,
// keyboardOptions, keyboardActions, singleLine, maxLines, minLines, visualTransformation, onTextLayout,
// interactionSource, cursorBrush, decorationBox) run on the given composer; a set bit of defaults takes that
// parameter's default. The first commit's copy of KeyboardActions (app.ui.KeyboardActions) goes on as the
// real one (its onDone), the decoration box gets the inner text field as a composable lambda.
package app.ui

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions as RealKeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.TextStyle

object TextField {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(value: String, onValueChange: Function1<*, *>, modifier: androidx.compose.ui.Modifier?, enabled: Boolean,
          readOnly: Boolean, textStyle: A0.TextStyleSpec?, keyboardOptions: TextOptions?, keyboardActions: KeyboardActions?,
          singleLine: Boolean, maxLines: Int, minLines: Int, visualTransformation: Any?, onTextLayout: Any?,
          interactionSource: Any?, cursorBrush: Any?, decorationBox: Function3<*, *, *, *>?, composer: Composer,
          changed: Int, changed1: Int, defaults: Int) {
        val onChange = onValueChange as Function1<String, Any?>
        val done = keyboardActions?.onDone as Function1<Any?, Any?>?
        val decoration = decorationBox as Function3<Any?, Composer, Int, Any?>?
        val body: @Composable () -> Unit = {
            BasicTextField(
                value,
                { onChange.invoke(it) },
                X.o_2.real(modifier),
                if (defaults and 8 != 0) true else enabled,
                if (defaults and 16 != 0) false else readOnly,
                textStyle?.real ?: TextStyle.Default,
                keyboardOptions?.real ?: KeyboardOptions.Default,
                if (done == null) RealKeyboardActions.Default else RealKeyboardActions(onDone = { done.invoke(this) }),
                if (defaults and 0x100 != 0) false else singleLine,
                if (defaults and 0x200 != 0) (if (singleLine && defaults and 0x100 == 0) 1 else Int.MAX_VALUE) else maxLines,
                if (defaults and 0x400 != 0) 1 else minLines,
                decorationBox = { inner ->
                    if (decoration == null) inner() else decoration.invoke(inner, currentComposer, 0)
                },
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
