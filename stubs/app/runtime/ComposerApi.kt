// Stand-in for an invented facade name of androidx.compose.runtime.Composer (Compose runtime), as AudioRouter's
// emptyLayout takes it: the project's app.runtime.Composer under this name.
package app.runtime

typealias ComposerApi = Composer
