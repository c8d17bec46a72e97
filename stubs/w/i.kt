// Stand-in for minified androidx.compose.foundation.layout.Arrangement (Compose foundation): the
// arrangements in declaration order: a Start, b End (w.d_2); c Top, d Bottom (w.b_2); e Center,
// f SpaceEvenly, g SpaceBetween, h SpaceAround (w.c_2).
package w

import androidx.compose.foundation.layout.Arrangement

object i {
    @JvmField val a: d_2 = HorizontalArrangementView(Arrangement.Start)
    @JvmField val b: d_2 = HorizontalArrangementView(Arrangement.End)
    @JvmField val c: b_2 = VerticalArrangementView(Arrangement.Top)
    @JvmField val d: b_2 = VerticalArrangementView(Arrangement.Bottom)
    @JvmField val e: c_2 = ArrangementView(Arrangement.Center)
    @JvmField val f: c_2 = ArrangementView(Arrangement.SpaceEvenly)
    @JvmField val g: c_2 = ArrangementView(Arrangement.SpaceBetween)
    @JvmField val h: c_2 = ArrangementView(Arrangement.SpaceAround)
}
