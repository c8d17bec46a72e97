// Stand-in for an invented facade name of Compose foundation's MutatePriority: the real class.
package app.gesture

typealias DragPriority = androidx.compose.foundation.MutatePriority
