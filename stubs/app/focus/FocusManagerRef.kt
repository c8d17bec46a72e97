// Stand-in for an invented facade name of androidx.compose.ui.platform.SoftwareKeyboardController (Compose ui), as
// the text field state keeps it: the app.platform.KeyboardController stand-in, whose clear is show.
package app.focus

typealias FocusManagerRef = app.platform.KeyboardController
