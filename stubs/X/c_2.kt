// Stand-in for minified androidx.compose.ui.Alignment.Horizontal (Compose ui): the type minified code
// declares horizontal alignments with; X.e_2 (BiasAlignment.Horizontal) is one.
package X

import androidx.compose.ui.Alignment

interface c_2 : Alignment.Horizontal
