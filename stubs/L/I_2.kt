// Stand-in for minified androidx.compose.runtime.DisposableEffectScope (Compose runtime): the scope a DisposableEffect body gets.
package L

import androidx.compose.runtime.DisposableEffectScope

class I_2(@JvmField val real: DisposableEffectScope)
