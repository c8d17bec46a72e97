// Stand-in for an invented facade name of androidx.compose.foundation.gestures.FlingBehavior (Compose foundation):
// the real one under this name.
package app.gestures

typealias FlingPolicy = androidx.compose.foundation.gestures.FlingBehavior
