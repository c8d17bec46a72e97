// Stand-in for an invented facade name of androidx.compose.ui.graphics.RectangleShape's type (Compose ui):
// outlines come from the real RectangleShape.
package app.rect

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

class RectangleOutline : app.graphics.ClipShape, Shape by RectangleShape
