// Stand-in for an invented facade name of androidx.compose.foundation.gestures.Orientation (Compose foundation):
// the real one under this name.
package app.gestures

typealias ScrollOrientation = androidx.compose.foundation.gestures.Orientation
