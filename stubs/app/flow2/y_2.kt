// Stand-in for minified kotlinx.coroutines.flow.ReadonlySharedFlow (kotlinx.coroutines): a read-only view of a SharedFlow (asSharedFlow).
@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class)

package app.flow2

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.SharedFlow

/** kind: the merged-class index the minified constructor takes; the view is the same for each. */
class y_2<T>(flow: SharedFlow<T>, @Suppress("UNUSED_PARAMETER") kind: Int) : SharedFlow<T> by flow
