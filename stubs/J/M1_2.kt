// Stand-in for minified androidx.compose.material3.SliderColors (material3): holds the real colours.
package J

import androidx.compose.material3.SliderColors

class M1_2(@JvmField val real: SliderColors)
