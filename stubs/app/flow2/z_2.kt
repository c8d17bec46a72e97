// Stand-in for minified kotlinx.coroutines.flow.ReadonlyStateFlow (kotlinx.coroutines): a read-only view of a StateFlow.
@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class)

package app.flow2

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

class z_2<T>(flow: StateFlow<T>) : StateFlow<T> by flow
