// Stand-in for an invented facade name of androidx.compose.ui.graphics.Shape (Compose ui) as a clip shape:
// the shape types of the invented code (RoundedShape, RectangleOutline) are ones.
package app.graphics

import androidx.compose.ui.graphics.Shape

interface ClipShape : Shape
