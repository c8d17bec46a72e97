// Stand-in for an invented facade name of androidx.compose.ui.layout.Placeable (Compose ui): the real
// placeable, `real`, with its measured width and height as fields.
package app.layout

class Placeable(@JvmField val real: androidx.compose.ui.layout.Placeable) {
    @JvmField val width: Int = real.width
    @JvmField val height: Int = real.height
}
