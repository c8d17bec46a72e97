// Stand-in for an invented facade name of a suspend function type (Kotlin stdlib: a Function3 of the scope, the config
// and the continuation, as `functions.TextSpanStyle` is elsewhere): ScopedRunner's action over its RunnerConfig.
package app.runtime

import kotlinx.coroutines.CoroutineScope

typealias TextSpanStyle = suspend (CoroutineScope, RunnerConfig) -> Unit
