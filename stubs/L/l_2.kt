// Stand-in for minified androidx.compose.runtime.Composer.Companion (Compose runtime): `a` is Composer.Empty.
package L

import androidx.compose.runtime.Composer

object l_2 {
    @JvmField
    val a: Any = Composer.Empty
}
