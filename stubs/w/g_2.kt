// Stand-in for minified androidx.compose.foundation.layout.Arrangement.Vertical as the lazy column declares
// it (Compose foundation): w.b_2 is one.
package w

import androidx.compose.foundation.layout.Arrangement

interface g_2 : Arrangement.Vertical
