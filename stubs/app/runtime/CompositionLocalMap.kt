// Stand-in for an invented facade name of androidx.compose.runtime.ProvidedValue (Compose runtime): the real
// provided value, `real`, that ComposeHelpers' CompositionLocalProvider calls hand on.
package app.runtime

import androidx.compose.runtime.ProvidedValue

class CompositionLocalMap(@JvmField val real: ProvidedValue<*>)
