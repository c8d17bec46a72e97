// Stand-in for an invented facade name of androidx.compose.foundation.text.selection.TextFieldSelectionManager
// (Compose foundation, Kotlin-internal): the real class.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.editing

typealias SessionClient = androidx.compose.foundation.text.selection.TextFieldSelectionManager
