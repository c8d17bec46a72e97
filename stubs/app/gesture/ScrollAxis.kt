// Stand-in for an invented facade name of androidx.compose.foundation.gestures.Orientation (Compose foundation):
// the real enum.
package app.gesture

typealias ScrollAxis = androidx.compose.foundation.gestures.Orientation
