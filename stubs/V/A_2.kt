// Stand-in for minified androidx.compose.runtime.snapshots.StateObjectImpl (Compose runtime, Kotlin-internal):
// a type alias of the public StateObject it implements (the internal class cannot be named outside its module
// without a suppression in the caller), so real state objects are instances of it; e(kind) is StateObjectImpl's
// Kotlin-internal isReadIn(ReaderKind(kind)), reached through @file:Suppress, and true for a state object that is
// not a StateObjectImpl, as the minified caller's `!is StateObjectImpl || isReadIn` treats it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package V

import androidx.compose.runtime.snapshots.ReaderKind
import androidx.compose.runtime.snapshots.StateObject
import androidx.compose.runtime.snapshots.StateObjectImpl

typealias A_2 = StateObject

/** isReadIn(ReaderKind(kind)) */
fun StateObject.e(kind: Int): Boolean = this !is StateObjectImpl || isReadIn(ReaderKind(kind))
