// Stand-in for an invented facade name of androidx.compose.ui.Modifier (Compose ui): the minified X.o_2 is one.
package app.ui.modifier

interface Modifier : app.modifier.UiModifier
