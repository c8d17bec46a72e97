// Stand-in for minified kotlinx.coroutines.flow.ReadonlyStateFlow (kotlinx.coroutines): b is the state flow it shows.
@file:OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)

package e4

import kotlinx.coroutines.flow.StateFlow

class z_2<T>(@JvmField val b: StateFlow<T>) : StateFlow<T> by b
