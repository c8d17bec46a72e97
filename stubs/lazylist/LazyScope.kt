// Stand-in for Compose foundation's LazyListScope as SwitchingLambda kind 22 (never built by the
// project) calls it: items(count, key, contentType, itemContent) with a composable-lambda block.
package lazylist

import composable.ComposableBlock

interface LazyScope {
    fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: ComposableBlock)
}
