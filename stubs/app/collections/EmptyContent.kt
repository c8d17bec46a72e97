// Stand-in for Kotlin's EmptyList (Kotlin stdlib) under an invented name: EMPTY is the real empty list.
package app.collections

object EmptyContent {
    @JvmField
    val EMPTY: List<Any?> = emptyList()
}
