// Stand-in for an invented facade name of androidx.compose.ui.input.pointer.PointerInputScope (Compose ui):
// the real scope.
package app.input

typealias InputScope = androidx.compose.ui.input.pointer.PointerInputScope
