// Stand-in for an invented facade name of androidx.compose.ui.Modifier (Compose ui): the Modifier type the
// invented-name code declares; the minified X.o_2 is one, so every minified modifier helper's result is
// one too; then() keeps the type.
package app.modifier

import androidx.compose.ui.Modifier

interface UiModifier : Modifier {
    override infix fun then(other: Modifier): UiModifier = X.o_2.of(X.o_2.real(this).then(X.o_2.real(other)))
}
