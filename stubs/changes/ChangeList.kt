// Stand-in for an invented facade name of androidx.compose.runtime.changelist.ChangeList (Compose runtime, internal
// there, public in bytecode): a module-internal type alias of the real class.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package changes

internal typealias ChangeList = androidx.compose.runtime.changelist.ChangeList
